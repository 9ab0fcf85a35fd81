// Stand-in for Play services 4.x games: told the players loaded.
package com.google.android.gms.games;

public interface OnPlayersLoadedListener {
    void onPlayersLoaded(int statusCode, PlayerBuffer players);
}
