// Stand-in for Play services 4.x games: an invitation to a match, as its parcel carries it.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.internal.ParcelEntity;

import java.util.ArrayList;

import unnamed.InvitationEntityParcelCreator;

public class InvitationEntity extends ParcelEntity {
    public static final a CREATOR = new InvitationEntityParcelCreator();

    private final GameEntity game;
    private final String invitationId;
    private final long creationTimestamp;
    private final int invitationType;
    private final ParticipantEntity inviter;
    private final ArrayList<ParticipantEntity> participants;

    /**
     * This stub drops version and variant; the library's entity keeps them.
     */
    public InvitationEntity(int version, GameEntity game, String invitationId, long creationTimestamp, int invitationType,
            ParticipantEntity inviter, ArrayList<ParticipantEntity> participants, int variant) {
        this.game = game;
        this.invitationId = invitationId;
        this.creationTimestamp = creationTimestamp;
        this.invitationType = invitationType;
        this.inviter = inviter;
        this.participants = participants;
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        game.writeToParcel(out, flags);
        out.writeString(invitationId);
        out.writeLong(creationTimestamp);
        out.writeInt(invitationType);
        inviter.writeToParcel(out, flags);
        out.writeInt(participants.size());
        for (ParticipantEntity participant : participants) {
            participant.writeToParcel(out, flags);
        }
    }
}
