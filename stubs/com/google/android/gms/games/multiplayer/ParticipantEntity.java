// Stand-in for Play services 4.x games: a participant of a match or room, as its parcel carries
// it (the player, if any, inline after a flag).
package com.google.android.gms.games.multiplayer;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.ParcelEntity;

import unnamed.ParticipantEntityParcelCreator;

public class ParticipantEntity extends ParcelEntity {
    public static final d CREATOR = new ParticipantEntityParcelCreator();

    private final String participantId;
    private final String displayName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final int status;
    private final String clientAddress;
    private final boolean connectedToRoom;
    private final PlayerEntity player;

    /**
     * This stub drops version, capabilities and result; the library's entity keeps version.
     */
    public ParticipantEntity(int version, String participantId, String displayName, Uri iconImageUri, Uri hiResImageUri, int status,
            String clientAddress, boolean connectedToRoom, PlayerEntity player, int capabilities, Object result) {
        this.participantId = participantId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.status = status;
        this.clientAddress = clientAddress;
        this.connectedToRoom = connectedToRoom;
        this.player = player;
    }

    public String getParticipantId() {
        return participantId;
    }

    public boolean isConnectedToRoom() {
        return connectedToRoom;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(participantId);
        out.writeString(displayName);
        writeUri(out, iconImageUri);
        writeUri(out, hiResImageUri);
        out.writeInt(status);
        out.writeString(clientAddress);
        out.writeInt(connectedToRoom ? 1 : 0);
        out.writeInt(player != null ? 1 : 0);
        if (player != null) {
            player.writeToParcel(out, flags);
        }
    }
}
