// Stand-in for Play services 4.x games: a score on a leaderboard.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    LeaderboardScore freeze();

    String getLeaderboardId();

    String getPlayerId();

    long getRawScore();
}
