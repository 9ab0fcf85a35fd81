// Stand-in for Play services 4.x drive: a file or folder, whose metadata operations run at once
// on the given client.
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResource;
import com.google.android.gms.drive.MetadataChangeSet;

import unnamed.GetMetadataOperation;
import unnamed.UpdateMetadataOperation;

public class m implements DriveResource {
    private final DriveId driveId;

    public m(DriveId driveId) {
        this.driveId = driveId;
    }

    public static DriveId a(m resource) {
        return resource.driveId;
    }

    @Override
    public DriveId getDriveId() {
        return driveId;
    }

    public GetMetadataOperation getMetadata(j client) {
        GetMetadataOperation operation = new GetMetadataOperation(this);
        operation.run(client);
        return operation;
    }

    public UpdateMetadataOperation updateMetadata(j client, MetadataChangeSet changeSet) {
        UpdateMetadataOperation operation = new UpdateMetadataOperation(this, changeSet);
        operation.run(client);
        return operation;
    }
}
