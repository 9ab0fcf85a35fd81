/*
 * Sends a metadata update for a Drive resource: b casts the client and calls updateMetadataRemote,
 * which builds an UpdateMetadataRequest from m.a(resource) and changeSet.ct() and registers a
 * MetadataResponseCallback wrapping this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.internal.UpdateMetadataRequest;
import com.google.android.gms.drive.internal.j;
import com.google.android.gms.drive.internal.m;

public class UpdateMetadataOperation extends UpdateMetadataResultBase {

    final m resource;
    final MetadataChangeSet changeSet;

    public UpdateMetadataOperation(final m resource, final MetadataChangeSet changeSet) {
        super(resource);
        this.resource = resource;
        this.changeSet = changeSet;
    }

    protected void updateMetadataRemote(final j client) {
        try {
            client.cu().a(new UpdateMetadataRequest(m.a(resource),
                    changeSet.ct()), new MetadataResponseCallback(this));
        } catch (RemoteException e) {
            // A RemoteException while sending becomes a result with status code 8, the exception
            // message and null metadata, passed to a rather than thrown.
            a(new MetadataResultImpl(new Status(8, e.getLocalizedMessage(), null), null));
        }
    }

    @Override
    protected void b(final com.google.android.gms.common.api.Api.a client) {
        updateMetadataRemote((j) client);
    }
}
