// Stand-in for Play services 4.x drive: the service's answer naming a file or folder.
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

public final class OnDriveIdResponse {
    private final DriveId driveId;

    OnDriveIdResponse(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
