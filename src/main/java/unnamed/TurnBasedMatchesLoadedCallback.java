/*
 * Passes a multi-match load result of type b$e to an OnTurnBasedMatchesLoadedListener. It sends
 * the status code together with the value returned by result.cU().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchesLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.b$e;

public class TurnBasedMatchesLoadedCallback implements a$c<b$e> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchesLoadedListener matchesLoadedListener;

	public TurnBasedMatchesLoadedCallback(GamesClient gamesClient,
			OnTurnBasedMatchesLoadedListener matchesLoadedListener) {
		this.gamesClient = gamesClient;
		this.matchesLoadedListener = matchesLoadedListener;
	}
	
	/**
	 * Each call notifies the listener directly for any status. The code and the value from cU()
	 * always come from the same result.
	 */
	@Override
	public void a(b$e result) {
		final int statusCode = result.getStatus().getStatusCode();
		matchesLoadedListener.onTurnBasedMatchesLoaded(statusCode, result.cU());
	}
}
