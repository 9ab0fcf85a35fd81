// Stand-in for Play services 4.x games: matches loaded.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class TurnBasedMatchBuffer extends DataBuffer<TurnBasedMatch> {
    public TurnBasedMatchBuffer(DataHolder holder) {
        super(holder);
    }
}
