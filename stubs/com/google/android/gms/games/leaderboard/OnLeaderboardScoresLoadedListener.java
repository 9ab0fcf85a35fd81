// Stand-in for Play services 4.x games: told the scores loaded.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;

public interface OnLeaderboardScoresLoadedListener {
    void onLeaderboardScoresLoaded(int statusCode, DataBuffer<String> leaderboards, LeaderboardScoreBuffer scores);
}
