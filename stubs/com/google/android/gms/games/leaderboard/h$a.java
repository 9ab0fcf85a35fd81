// Stand-in for Play services 4.x games: the result of loading leaderboards.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataBuffer;

public interface h$a extends Result {
    DataBuffer<String> cQ();
}
