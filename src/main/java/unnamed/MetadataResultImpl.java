/*
 * Immutable Status and Metadata pair shared by the get and update metadata operations; metadata is
 * null on every failure path they build.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveResource.MetadataResult;
import com.google.android.gms.drive.Metadata;

public class MetadataResultImpl implements MetadataResult {

    private final Status status;
    private final Metadata metadata;

    public MetadataResultImpl(final Status status, final Metadata metadata) {
        this.status = status;
        this.metadata = metadata;
    }

    @Override
    public Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
