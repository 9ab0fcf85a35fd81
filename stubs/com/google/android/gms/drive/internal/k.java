// Stand-in for Play services 4.x drive: a file.
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;

public class k extends m implements DriveFile {
    public k(DriveId driveId) {
        super(driveId);
    }
}
