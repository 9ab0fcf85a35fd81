// Stand-in for Play services 4.x drive: a folder, in which folders are created.
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.MetadataChangeSet;

import unnamed.CreateFolderOperation;

public class l extends m implements DriveFolder {
    public l(DriveId driveId) {
        super(driveId);
    }

    public CreateFolderOperation createFolder(j client, MetadataChangeSet changeSet) {
        CreateFolderOperation operation = new CreateFolderOperation(this, changeSet);
        operation.run(client);
        return operation;
    }
}
