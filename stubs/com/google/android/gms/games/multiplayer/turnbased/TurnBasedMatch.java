// Stand-in for Play services 4.x games: a turn-based match.
package com.google.android.gms.games.multiplayer.turnbased;

import java.util.List;

public interface TurnBasedMatch {
    int MATCH_STATUS_ACTIVE = 1;
    int MATCH_STATUS_COMPLETE = 2;
    int MATCH_STATUS_CANCELED = 4;

    TurnBasedMatch freeze();

    String getMatchId();

    int getStatus();

    byte[] getData();

    String getPendingParticipantId();

    List<String> getParticipantIds();
}
