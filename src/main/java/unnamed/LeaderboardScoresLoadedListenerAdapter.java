/*
 * Adapts an h$c result into the three-argument onLeaderboardScoresLoaded call. The status code
 * comes from the result's status, and the other two arguments come from cO() and cP().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.games.leaderboard.h$c;

public class LeaderboardScoresLoadedListenerAdapter implements a$c<h$c> {
	final GamesClient gamesClient;
	final OnLeaderboardScoresLoadedListener scoresLoadedListener;
	
	public LeaderboardScoresLoadedListenerAdapter(GamesClient gamesClient,
			OnLeaderboardScoresLoadedListener scoresLoadedListener) {
		this.gamesClient = gamesClient;
		this.scoresLoadedListener = scoresLoadedListener;
	}
	
	/**
	 * No filtering or conversion happens here. The listener sees every result and must interpret
	 * the status code itself.
	 */
	@Override
	public void a(h$c result) {
		final int statusCode = result.getStatus().getStatusCode();
		scoresLoadedListener.onLeaderboardScoresLoaded(statusCode, result.cO(), result.cP());
	}
}
