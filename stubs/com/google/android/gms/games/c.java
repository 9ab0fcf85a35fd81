// Stand-in for Play services 4.x games: the result of loading the game.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataBuffer;

public interface c {
    interface a extends Result {
        DataBuffer<GameEntity> cI();
    }
}
