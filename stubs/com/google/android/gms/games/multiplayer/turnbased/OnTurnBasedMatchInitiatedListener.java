// Stand-in for Play services 4.x games: told a match was initiated.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchInitiatedListener {
    void onTurnBasedMatchInitiated(int statusCode, TurnBasedMatch match);
}
