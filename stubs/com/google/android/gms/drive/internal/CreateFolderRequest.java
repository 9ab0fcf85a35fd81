// Stand-in for Play services 4.x drive: a request for a folder to create in a parent, with its metadata.
package com.google.android.gms.drive.internal;

import android.os.Bundle;

import com.google.android.gms.drive.DriveId;

public final class CreateFolderRequest {
    final DriveId parentId;
    final Bundle metadata;

    public CreateFolderRequest(DriveId parentId, Bundle metadata) {
        this.parentId = parentId;
        this.metadata = metadata;
    }
}
