// Stand-in for Play services 4.x drive: the drive service, keeping each folder's metadata in memory
// under its id. The root folder is there from the start; stop() makes every call fail as a dead
// service's would.
package com.google.android.gms.drive.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveId;

import java.util.HashMap;
import java.util.Map;

public class o {
    public static final DriveId ROOT = new DriveId("root");

    private final Map<DriveId, Bundle> resources = new HashMap<DriveId, Bundle>();
    private boolean stopped;

    public o() {
        resources.put(ROOT, new Bundle());
    }

    public void stop() {
        stopped = true;
    }

    public void a(CreateFolderRequest request, a callback) throws RemoteException {
        if (find(request.parentId, callback) != null) {
            DriveId id = new DriveId("folder-" + resources.size());
            resources.put(id, new Bundle(request.metadata));
            callback.a(new OnDriveIdResponse(id));
        }
    }

    public void a(GetMetadataRequest request, a callback) throws RemoteException {
        Bundle metadata = find(request.driveId, callback);
        if (metadata != null) {
            callback.a(new OnMetadataResponse(new Bundle(metadata)));
        }
    }

    public void a(UpdateMetadataRequest request, a callback) throws RemoteException {
        Bundle metadata = find(request.driveId, callback);
        if (metadata != null) {
            metadata.putAll(request.metadata);
            callback.a(new OnMetadataResponse(new Bundle(metadata)));
        }
    }

    private Bundle find(DriveId id, a callback) throws RemoteException {
        if (stopped) {
            throw new DeadObjectException();
        }
        Bundle metadata = resources.get(id);
        if (metadata == null) {
            callback.d(new Status(1502, "No such resource", null));
        }
        return metadata;
    }
}
