// Stand-in for Play services 4.x games: a player, as its parcel carries it.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.internal.ParcelEntity;

import unnamed.PlayerEntityParcelCreator;

public class PlayerEntity extends ParcelEntity {
    public static final d CREATOR = new PlayerEntityParcelCreator();

    private final String playerId;
    private final String displayName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final long retrievedTimestamp;

    /**
     * This stub drops version; the library's entity keeps it.
     */
    public PlayerEntity(int version, String playerId, String displayName, Uri iconImageUri, Uri hiResImageUri, long retrievedTimestamp) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.retrievedTimestamp = retrievedTimestamp;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(playerId);
        out.writeString(displayName);
        writeUri(out, iconImageUri);
        writeUri(out, hiResImageUri);
        out.writeLong(retrievedTimestamp);
    }
}
