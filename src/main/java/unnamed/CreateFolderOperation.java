/*
 * Sends a create-folder request through the Drive client and routes the reply back through this
 * operation. b casts the client and calls createFolderRemote, which builds the request from the
 * parent's drive ID and the change set and registers a DriveFolderIdCallback wrapping this
 * operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.internal.CreateFolderRequest;
import com.google.android.gms.drive.internal.j;
import com.google.android.gms.drive.internal.l;

public class CreateFolderOperation extends CreateFolderResultBase {

    final l folder;
    final MetadataChangeSet changeSet;

    public CreateFolderOperation(final l folder, final MetadataChangeSet changeSet) {
        super(folder);
        this.folder = folder;
        this.changeSet = changeSet;
    }

    protected void createFolderRemote(final j client) {
        try {
            client.cu().a(new CreateFolderRequest(folder.getDriveId(), changeSet.ct()), new DriveFolderIdCallback(this));
        } catch (RemoteException e) {
            // A RemoteException becomes a result with status code 8, the exception message and no
            // folder, handed to a instead of propagating.
            a(new DriveFolderResultImpl(new Status(8, e.getLocalizedMessage(), null), null));
        }
    }

    @Override
    protected void b(final com.google.android.gms.common.api.Api.a client) {
        createFolderRemote((j) client);
    }
}
