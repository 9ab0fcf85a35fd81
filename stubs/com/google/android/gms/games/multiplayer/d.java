// Stand-in for Play services 4.x games: reads a ParticipantEntity from a parcel. Only the plain layout is
// written here (see ParcelEntity), which the project's own creator reads.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable.Creator<ParticipantEntity> {
    /**
     * Always throws in this stub; the library's creator reads the entity.
     */
    public ParticipantEntity X(Parcel parcel) {
        throw new UnsupportedOperationException("no versioned layout is written");
    }

    @Override
    public ParticipantEntity createFromParcel(Parcel parcel) {
        return X(parcel);
    }

    @Override
    public ParticipantEntity[] newArray(int size) {
        return new ParticipantEntity[size];
    }
}
