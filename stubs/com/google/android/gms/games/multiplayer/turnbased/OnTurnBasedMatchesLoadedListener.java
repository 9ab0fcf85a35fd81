// Stand-in for Play services 4.x games: told the matches loaded.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchesLoadedListener {
    void onTurnBasedMatchesLoaded(int statusCode, TurnBasedMatchBuffer matches);
}
