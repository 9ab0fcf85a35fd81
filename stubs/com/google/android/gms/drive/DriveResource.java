// Stand-in for Play services 4.x drive: a file or folder, and what its metadata operations answer.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveResource {
    DriveId getDriveId();

    interface MetadataResult extends Result {
        Metadata getMetadata();
    }

    interface OnMetadataRetrievedCallback {
        void onMetadataRetrieved(MetadataResult result);
    }

    interface OnMetadataUpdatedCallback {
        void onMetadataUpdated(MetadataResult result);
    }
}
