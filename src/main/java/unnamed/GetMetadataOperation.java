/*
 * Fetches metadata for a Drive resource: b casts the client and calls fetchMetadata, which sends a
 * GetMetadataRequest built from m.a(resource) and registers a MetadataResponseCallback wrapping
 * this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.GetMetadataRequest;
import com.google.android.gms.drive.internal.j;
import com.google.android.gms.drive.internal.m;

public class GetMetadataOperation extends GetMetadataResultBase {

    final m resource;

    public GetMetadataOperation(final m resource) {
        super(resource);
        this.resource = resource;
    }

    protected void fetchMetadata(final j client) {
        try {
            client.cu().a(new GetMetadataRequest(m.a(resource)), new MetadataResponseCallback(this));
        } catch (RemoteException e) {
            // If sending throws RemoteException, a result with status code 8, the exception
            // message and null metadata goes to a instead.
            a(new MetadataResultImpl(new Status(8, e.getLocalizedMessage(), null), null));
        }
    }

    @Override
    protected void b(final Api.a client) {
        fetchMetadata((j) client);
    }
}
