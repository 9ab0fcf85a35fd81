// Stand-in for Play services 4.x games: reads a RoomEntity from a parcel. Only the plain layout is
// written here (see ParcelEntity), which the project's own creator reads.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable.Creator<RoomEntity> {
    /**
     * Always throws, unlike Play services, which reads the parcel.
     */
    public RoomEntity Z(Parcel parcel) {
        throw new UnsupportedOperationException("no versioned layout is written");
    }

    @Override
    public RoomEntity createFromParcel(Parcel parcel) {
        return Z(parcel);
    }

    @Override
    public RoomEntity[] newArray(int size) {
        return new RoomEntity[size];
    }
}
