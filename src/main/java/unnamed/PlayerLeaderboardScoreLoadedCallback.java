/*
 * Forwards a player leaderboard score result of type h$b to an
 * OnPlayerLeaderboardScoreLoadedListener. It passes the status code and the object returned by
 * result.cR().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnPlayerLeaderboardScoreLoadedListener;
import com.google.android.gms.games.leaderboard.h$b;

public class PlayerLeaderboardScoreLoadedCallback implements a$c<h$b> {
	final GamesClient gamesClient;
	final OnPlayerLeaderboardScoreLoadedListener playerScoreLoadedListener;
	
	public PlayerLeaderboardScoreLoadedCallback(GamesClient gamesClient,
			OnPlayerLeaderboardScoreLoadedListener playerScoreLoadedListener) {
		this.gamesClient = gamesClient;
		this.playerScoreLoadedListener = playerScoreLoadedListener;
	}
	
	/**
	 * The listener runs synchronously inside a for every result, regardless of status. It
	 * therefore also receives whatever cR() returns on a failed load.
	 */
	@Override
	public void a(h$b result) {
		final int statusCode = result.getStatus().getStatusCode();
		playerScoreLoadedListener.onPlayerLeaderboardScoreLoaded(statusCode, result.cR());
	}
}
