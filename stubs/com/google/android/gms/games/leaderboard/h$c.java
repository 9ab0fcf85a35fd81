// Stand-in for Play services 4.x games: the result of loading scores.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataBuffer;

public interface h$c extends Result {
    DataBuffer<String> cO();

    LeaderboardScoreBuffer cP();
}
