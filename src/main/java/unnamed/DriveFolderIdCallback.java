/*
 * Converts a Drive ID response or a failure status into a DriveFolderResult for the wrapped
 * callback, which in CreateFolderOperation is the operation itself.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.drive.DriveFolder.DriveFolderResult;
import com.google.android.gms.drive.internal.OnDriveIdResponse;
import com.google.android.gms.drive.internal.a;
import com.google.android.gms.drive.internal.l;

public class DriveFolderIdCallback extends a {

    private final a$c<DriveFolderResult> callback;

    public DriveFolderIdCallback(final a$c<DriveFolderResult> callback) {
        this.callback = callback;
    }

    @Override
    public void a(final OnDriveIdResponse response) {
        this.callback.a(new DriveFolderResultImpl(Status.kW,
                new l(response.getDriveId())));
    }

    /**
     * Failure results hold the supplied status and a null folder, so getDriveFolder on them
     * returns null.
     */
    @Override
    public void d(final Status status) {
        this.callback.a(new DriveFolderResultImpl(status, null));
    }
}
