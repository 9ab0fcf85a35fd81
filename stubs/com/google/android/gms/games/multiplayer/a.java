// Stand-in for Play services 4.x games: reads a InvitationEntity from a parcel. Only the plain layout is
// written here (see ParcelEntity), which the project's own creator reads.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class a implements Parcelable.Creator<InvitationEntity> {
    /**
     * Always throws in this stub; the library's creator reads the entity.
     */
    public InvitationEntity W(Parcel parcel) {
        throw new UnsupportedOperationException("no versioned layout is written");
    }

    @Override
    public InvitationEntity createFromParcel(Parcel parcel) {
        return W(parcel);
    }

    @Override
    public InvitationEntity[] newArray(int size) {
        return new InvitationEntity[size];
    }
}
