/*
 * Turns a metadata response or a failure status into a MetadataResult for the wrapped callback;
 * both GetMetadataOperation and UpdateMetadataOperation pass themselves in.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.drive.DriveResource.MetadataResult;
import com.google.android.gms.drive.internal.OnMetadataResponse;
import com.google.android.gms.drive.internal.a;
import com.google.android.gms.drive.internal.g;

public class MetadataResponseCallback extends a {

    private final a$c<MetadataResult> callback;

    public MetadataResponseCallback(final a$c<MetadataResult> callback) {
        this.callback = callback;
    }

    @Override
    public void a(final OnMetadataResponse response) {
        this.callback.a(new MetadataResultImpl(Status.kW, new g(response.cB())));
    }

    /**
     * On failure the result holds the given status and null metadata, so getMetadata must not be
     * relied on without checking getStatus.
     */
    @Override
    public void d(final Status status) {
        this.callback.a(new MetadataResultImpl(status, null));
    }
}
