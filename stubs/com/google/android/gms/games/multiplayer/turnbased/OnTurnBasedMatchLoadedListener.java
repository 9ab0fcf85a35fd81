// Stand-in for Play services 4.x games: told a match was loaded.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchLoadedListener {
    void onTurnBasedMatchLoaded(int statusCode, TurnBasedMatch match);
}
