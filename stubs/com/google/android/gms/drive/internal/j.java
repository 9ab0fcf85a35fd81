// Stand-in for Play services 4.x drive: the connected Drive API client, bound to its service.
package com.google.android.gms.drive.internal;

import com.google.android.gms.common.api.Api;

public class j implements Api.a {
    private final o service;

    public j(o service) {
        this.service = service;
    }

    public o cu() {
        return service;
    }
}
