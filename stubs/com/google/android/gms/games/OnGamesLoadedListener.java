// Stand-in for Play services 4.x games: told the game loaded.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;

public interface OnGamesLoadedListener {
    void onGamesLoaded(int statusCode, DataBuffer<GameEntity> games);
}
