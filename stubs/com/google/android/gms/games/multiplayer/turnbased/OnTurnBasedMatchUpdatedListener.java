// Stand-in for Play services 4.x games: told a match was updated.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdatedListener {
    void onTurnBasedMatchUpdated(int statusCode, TurnBasedMatch match);
}
