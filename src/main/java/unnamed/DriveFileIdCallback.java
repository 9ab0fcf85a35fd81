/*
 * Turns a Drive ID response or a failure status into a DriveFileResult and passes it to the
 * wrapped callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.drive.DriveFolder.DriveFileResult;
import com.google.android.gms.drive.internal.OnDriveIdResponse;
import com.google.android.gms.drive.internal.a;
import com.google.android.gms.drive.internal.k;

public class DriveFileIdCallback extends a {

    private final a$c<DriveFileResult> callback;

    public DriveFileIdCallback(final a$c<DriveFileResult> callback) {
        this.callback = callback;
    }

    @Override
    public void a(final OnDriveIdResponse response) {
        this.callback.a(new DriveFileResultImpl(Status.kW, new k(response.getDriveId())));
    }

    /**
     * On this path the result carries the given status and a null file, so consumers must check
     * the status before calling getDriveFile.
     */
    @Override
    public void d(final Status status) {
        this.callback.a(new DriveFileResultImpl(status, null));
    }
}
