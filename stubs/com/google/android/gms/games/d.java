// Stand-in for Play services 4.x games: reads a PlayerEntity from a parcel. Only the plain layout is
// written here (see ParcelEntity), which the project's own creator reads.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable.Creator<PlayerEntity> {
    /**
     * Always throws in this stub; the library's creator reads the entity.
     */
    public PlayerEntity V(Parcel parcel) {
        throw new UnsupportedOperationException("no versioned layout is written");
    }

    @Override
    public PlayerEntity createFromParcel(Parcel parcel) {
        return V(parcel);
    }

    @Override
    public PlayerEntity[] newArray(int size) {
        return new PlayerEntity[size];
    }
}
