// Stand-in for Play services 4.x games: reads a GameEntity from a parcel. Only the plain layout is
// written here (see ParcelEntity), which the project's own creator reads.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public class a implements Parcelable.Creator<GameEntity> {
    /**
     * Always throws in this stub; the library's creator reads the entity.
     */
    public GameEntity U(Parcel parcel) {
        throw new UnsupportedOperationException("no versioned layout is written");
    }

    @Override
    public GameEntity createFromParcel(Parcel parcel) {
        return U(parcel);
    }

    @Override
    public GameEntity[] newArray(int size) {
        return new GameEntity[size];
    }
}
