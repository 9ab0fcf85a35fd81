// Stand-in for Play services 4.x games: a player's score on a leaderboard, and its rank there.
package com.google.android.gms.games.leaderboard;

public class d implements LeaderboardScore {
    private final String leaderboardId;
    private final String playerId;
    private final long rawScore;
    private final long rank;

    public d(String leaderboardId, String playerId, long rawScore, long rank) {
        this.leaderboardId = leaderboardId;
        this.playerId = playerId;
        this.rawScore = rawScore;
        this.rank = rank;
    }

    @Override
    public LeaderboardScore freeze() {
        return new d(leaderboardId, playerId, rawScore, rank);
    }

    @Override
    public String getLeaderboardId() {
        return leaderboardId;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public long getRawScore() {
        return rawScore;
    }

    public long getRank() {
        return rank;
    }
}
