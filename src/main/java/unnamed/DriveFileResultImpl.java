/*
 * Immutable pair of a Status and a DriveFile built by DriveFileIdCallback; the file is null
 * whenever the result was built from a status alone.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder.DriveFileResult;

public class DriveFileResultImpl implements DriveFileResult {

    private final Status status;
    private final DriveFile driveFile;

    public DriveFileResultImpl(final Status status, final DriveFile driveFile) {
        this.status = status;
        this.driveFile = driveFile;
    }

    @Override
    public DriveFile getDriveFile() {
        return this.driveFile;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
