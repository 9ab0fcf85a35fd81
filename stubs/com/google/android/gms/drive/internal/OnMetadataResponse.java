// Stand-in for Play services 4.x drive: the service's answer with a resource's metadata.
package com.google.android.gms.drive.internal;

import android.os.Bundle;

public final class OnMetadataResponse {
    private final Bundle metadata;

    OnMetadataResponse(Bundle metadata) {
        this.metadata = metadata;
    }

    public Bundle cB() {
        return metadata;
    }
}
