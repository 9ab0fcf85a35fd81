// Stand-in for Play services 4.x games: told the player's score loaded (null when none).
package com.google.android.gms.games.leaderboard;

public interface OnPlayerLeaderboardScoreLoadedListener {
    void onPlayerLeaderboardScoreLoaded(int statusCode, LeaderboardScore score);
}
