// Stand-in for Play services 4.x games: a turn-based match kept by the games service.
package com.google.android.gms.games.multiplayer.turnbased;

import java.util.ArrayList;
import java.util.List;

public class TurnBasedMatchEntity implements TurnBasedMatch {
    private final String matchId;
    private final List<String> participantIds;
    private int status = MATCH_STATUS_ACTIVE;
    private byte[] data;
    private String pendingParticipantId;

    public TurnBasedMatchEntity(String matchId, List<String> participantIds, String pendingParticipantId) {
        this.matchId = matchId;
        this.participantIds = new ArrayList<>(participantIds);
        this.pendingParticipantId = pendingParticipantId;
    }

    @Override
    public TurnBasedMatch freeze() {
        TurnBasedMatchEntity copy = new TurnBasedMatchEntity(matchId, participantIds, pendingParticipantId);
        copy.status = status;
        copy.data = data == null ? null : data.clone();
        return copy;
    }

    @Override
    public String getMatchId() {
        return matchId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public String getPendingParticipantId() {
        return pendingParticipantId;
    }

    @Override
    public List<String> getParticipantIds() {
        return participantIds;
    }

    public void turn(byte[] data, String nextParticipantId) {
        this.data = data;
        this.pendingParticipantId = nextParticipantId;
    }

    public void leave(String participantId) {
        participantIds.remove(participantId);
        if (participantId.equals(pendingParticipantId)) {
            pendingParticipantId = participantIds.isEmpty() ? null : participantIds.get(0);
        }
    }

    public void end(int status) {
        this.status = status;
        this.pendingParticipantId = null;
    }
}
