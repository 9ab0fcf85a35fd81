// Stand-in for Play services 4.x drive: a request for metadata to merge into a resource's.
package com.google.android.gms.drive.internal;

import android.os.Bundle;

import com.google.android.gms.drive.DriveId;

public final class UpdateMetadataRequest {
    final DriveId driveId;
    final Bundle metadata;

    public UpdateMetadataRequest(DriveId driveId, Bundle metadata) {
        this.driveId = driveId;
        this.metadata = metadata;
    }
}
