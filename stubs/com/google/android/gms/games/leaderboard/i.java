// Stand-in for Play services 4.x games: the answer to a submitted score, over its data.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public class i {
    private final DataHolder holder;

    public i(DataHolder holder) {
        this.holder = holder;
    }

    public DataHolder dl() {
        return holder;
    }
}
