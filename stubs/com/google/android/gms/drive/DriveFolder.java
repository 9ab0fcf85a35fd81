// Stand-in for Play services 4.x drive: a folder, and what creating in it answers.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveFolder extends DriveResource {
    interface DriveFolderResult extends Result {
        DriveFolder getDriveFolder();
    }

    interface DriveFileResult extends Result {
        DriveFile getDriveFile();
    }

    interface OnCreateFolderCallback {
        void onCreateFolder(DriveFolderResult result);
    }
}
