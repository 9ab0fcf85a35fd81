// Stand-in for Play services 4.x drive: the callback of a drive service call; its subclasses keep
// the answers they expect.
package com.google.android.gms.drive.internal;

import com.google.android.gms.common.api.Status;

public class a {
    public void a(OnDriveIdResponse response) {
    }

    public void a(OnMetadataResponse response) {
    }

    public void d(Status status) {
    }
}
