/*
 * Immutable holder of a Status and a DriveFolder; the folder is null on the RemoteException,
 * failure-status and createResult paths, so callers check getStatus first.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveFolder.DriveFolderResult;

public class DriveFolderResultImpl implements DriveFolderResult {

    private final Status status;
    private final DriveFolder driveFolder;

    public DriveFolderResultImpl(final Status status, final DriveFolder driveFolder) {
        this.status = status;
        this.driveFolder = driveFolder;
    }

    @Override
    public DriveFolder getDriveFolder() {
        return this.driveFolder;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
