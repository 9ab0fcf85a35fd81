/*
 * Passes a leaderboard-scores result on to an OnLeaderboardScoresLoadedListener as three
 * arguments: the status code, then the values of cO and cP.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.games.leaderboard.h$c;

public class LeaderboardScoresLoadedAdapter implements a$c<h$c> {

    final GamesClient client;
    final OnLeaderboardScoresLoadedListener listener;

    public LeaderboardScoresLoadedAdapter(final GamesClient client,
                                          final OnLeaderboardScoresLoadedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Only the status code is taken from the Status, so its message does not reach the listener.
     */
    @Override
    public void a(final h$c result) {
        int i = result.getStatus().getStatusCode();
        listener.onLeaderboardScoresLoaded(i,
                result.cO(),
                result.cP());
    }
}
