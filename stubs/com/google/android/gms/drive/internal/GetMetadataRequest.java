// Stand-in for Play services 4.x drive: a request for the metadata of a resource.
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

public final class GetMetadataRequest {
    final DriveId driveId;

    public GetMetadataRequest(DriveId driveId) {
        this.driveId = driveId;
    }
}
