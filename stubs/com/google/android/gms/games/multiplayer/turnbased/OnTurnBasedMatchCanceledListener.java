// Stand-in for Play services 4.x games: told a match was canceled.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchCanceledListener {
    void onTurnBasedMatchCanceled(int statusCode, String matchId);
}
