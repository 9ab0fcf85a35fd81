/*
 * Supplies the result and listener plumbing for metadata-update operations: b builds a failure
 * result holding only the given Status, and a casts the listener and result before calling
 * onMetadataUpdated.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveResource;
import com.google.android.gms.drive.DriveResource.MetadataResult;
import com.google.android.gms.drive.internal.m;

public abstract class UpdateMetadataResultBase extends DriveOperation {

    final m client;

    UpdateMetadataResultBase(final m client) {
        super();
        this.client = client;
    }

    /**
     * Returns a result whose metadata is null; the status alone says what happened.
     */
    public MetadataResult createResult(final Status status) {
        return new MetadataResultImpl(status, null);
    }

    protected void notifyCallback(
            final DriveResource.OnMetadataUpdatedCallback callback,
            final DriveResource.MetadataResult result) {
        callback.onMetadataUpdated(result);
    }

    /**
     * A listener that is not an OnMetadataUpdatedCallback, or a result of another type, throws
     * ClassCastException at these casts.
     */
    @Override
    protected void a(final Object listener, final Result result) {
        notifyCallback((DriveResource.OnMetadataUpdatedCallback) listener,
                (DriveResource.MetadataResult) result);
    }

    @Override
    public Result b(final Status status) {
        return createResult(status);
    }
}
