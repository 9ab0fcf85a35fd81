/*
 * Converts an h$a result into one onLeaderboardMetadataLoaded call. The arguments are the integer
 * status code and whatever result.cQ() returns.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;
import com.google.android.gms.games.leaderboard.h$a;

public class LeaderboardMetadataLoadedNotifier implements a$c<h$a> {
	final GamesClient gamesClient;
	final OnLeaderboardMetadataLoadedListener metadataLoadedListener;
	
	public LeaderboardMetadataLoadedNotifier(GamesClient gamesClient,
			OnLeaderboardMetadataLoadedListener metadataLoadedListener) {
		this.gamesClient = gamesClient;
		this.metadataLoadedListener = metadataLoadedListener;
	}
	
	/**
	 * Nothing is checked or transformed. The status code is read first from getStatus(), then both
	 * values go straight to the listener on the delivering thread.
	 */
	@Override
	public void a(h$a result) {
		final int statusCode = result.getStatus().getStatusCode();
		metadataLoadedListener.onLeaderboardMetadataLoaded(statusCode, result.cQ());
	}
}
