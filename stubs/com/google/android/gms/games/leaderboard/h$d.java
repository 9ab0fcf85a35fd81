// Stand-in for Play services 4.x games: the result of submitting a score.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface h$d extends Result {
    i cS();
}
