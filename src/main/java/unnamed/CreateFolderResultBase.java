/*
 * Supplies the result and listener plumbing for create-folder operations: failure results are
 * built from a bare Status with no folder, and delivered results are cast to the create-folder
 * callback and result types before the callback is invoked.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveFolder.DriveFolderResult;
import com.google.android.gms.drive.internal.l;

public abstract class CreateFolderResultBase extends DriveOperation {

    final l folder;

    CreateFolderResultBase(final l folder) {
        super();
        this.folder = folder;
    }

    public DriveFolderResult createResult(final Status status) {
        return new DriveFolderResultImpl(status, null);
    }

    protected void notifyCallback(
            final DriveFolder.OnCreateFolderCallback callback,
            final DriveFolder.DriveFolderResult result) {
        callback.onCreateFolder(result);
    }

    /**
     * Both casts are unchecked at compile time, so a listener or result of another type throws
     * ClassCastException here.
     */
    @Override
    protected void a(final Object listener, final Result result) {
        notifyCallback((DriveFolder.OnCreateFolderCallback) listener,
                (DriveFolder.DriveFolderResult) result);
    }

    @Override
    public Result b(final Status status) {
        return createResult(status);
    }
}
