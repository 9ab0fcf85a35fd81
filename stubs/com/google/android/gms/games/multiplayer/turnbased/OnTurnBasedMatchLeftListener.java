// Stand-in for Play services 4.x games: told a match was left.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchLeftListener {
    void onTurnBasedMatchLeft(int statusCode, TurnBasedMatch match);
}
