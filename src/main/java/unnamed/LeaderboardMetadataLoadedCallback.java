/*
 * Relays a leaderboard-metadata result of type h$a to an OnLeaderboardMetadataLoadedListener. It
 * passes the status code from the result's status and the value returned by result.cQ().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;
import com.google.android.gms.games.leaderboard.h$a;

public class LeaderboardMetadataLoadedCallback implements a$c<h$a> {
	final GamesClient gamesClient;
	final OnLeaderboardMetadataLoadedListener metadataLoadedListener;

	public LeaderboardMetadataLoadedCallback(GamesClient gamesClient,
			OnLeaderboardMetadataLoadedListener metadataLoadedListener) {
		this.gamesClient = gamesClient;
		this.metadataLoadedListener = metadataLoadedListener;
	}
	
	/**
	 * The listener runs synchronously inside a for every result. It receives the status code
	 * alongside the data, so it can tell a failed load from a successful one.
	 */
	@Override
	public void a(h$a result) {
		final int statusCode = result.getStatus().getStatusCode();
		metadataLoadedListener.onLeaderboardMetadataLoaded(statusCode, result.cQ());
	}
}
