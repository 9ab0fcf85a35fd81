// Stand-in for Play services 4.x games: players loaded.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class PlayerBuffer extends DataBuffer<PlayerEntity> {
    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }
}
