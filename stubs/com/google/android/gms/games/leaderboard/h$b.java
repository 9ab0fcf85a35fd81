// Stand-in for Play services 4.x games: the result of loading the player's score.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface h$b extends Result {
    LeaderboardScore cR();
}
