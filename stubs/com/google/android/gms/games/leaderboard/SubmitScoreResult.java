// Stand-in for Play services 4.x games: a submitted score's answer: the player's best score on
// the leaderboard now, and whether the one submitted beat the one before.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public final class SubmitScoreResult {
    private final LeaderboardScore best;
    private final boolean newBest;

    public SubmitScoreResult(DataHolder holder) {
        best = ((LeaderboardScore) holder.getRow(0)).freeze();
        newBest = (Boolean) holder.getRow(1);
    }

    public LeaderboardScore getBest() {
        return best;
    }

    public boolean isNewBest() {
        return newBest;
    }
}
