// Stand-in for Play services 4.x games: a real-time room, as its parcel carries it.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.internal.ParcelEntity;

import java.util.ArrayList;

import unnamed.RoomEntityParcelCreator;

public class RoomEntity extends ParcelEntity implements Room {
    public static final c CREATOR = new RoomEntityParcelCreator();

    private final String roomId;
    private final String creatorId;
    private final long creationTimestamp;
    private final int status;
    private final String description;
    private final int variant;
    private final Bundle autoMatchCriteria;
    private final ArrayList<ParticipantEntity> participants;

    /**
     * This stub drops version and capabilities; the library's entity keeps version.
     */
    public RoomEntity(int version, String roomId, String creatorId, long creationTimestamp, int status, String description, int variant,
            Bundle autoMatchCriteria, ArrayList<ParticipantEntity> participants, int capabilities) {
        this.roomId = roomId;
        this.creatorId = creatorId;
        this.creationTimestamp = creationTimestamp;
        this.status = status;
        this.description = description;
        this.variant = variant;
        this.autoMatchCriteria = autoMatchCriteria;
        this.participants = participants;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public ArrayList<String> getParticipantIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (ParticipantEntity participant : participants) {
            ids.add(participant.getParticipantId());
        }
        return ids;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(roomId);
        out.writeString(creatorId);
        out.writeLong(creationTimestamp);
        out.writeInt(status);
        out.writeString(description);
        out.writeInt(variant);
        out.writeBundle(autoMatchCriteria);
        out.writeInt(participants.size());
        for (ParticipantEntity participant : participants) {
            participant.writeToParcel(out, flags);
        }
    }
}
