/*
 * Converts a b$d load result into an onTurnBasedMatchLoaded call. The call carries the status code
 * and the TurnBasedMatch returned by cT().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.b$d;

public class TurnBasedMatchLoadedCallback implements a$c<b$d> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchLoadedListener matchLoadedListener;
	
	public TurnBasedMatchLoadedCallback(GamesClient gamesClient,
			OnTurnBasedMatchLoadedListener matchLoadedListener) {
		this.gamesClient = gamesClient;
		this.matchLoadedListener = matchLoadedListener;
	}
	
	/**
	 * The match goes to the listener unchanged. If the status reports a failure, whatever cT()
	 * returned is still passed on, so the listener should read the code first.
	 */
	@Override
	public void a(b$d result) {
		final int statusCode = result.getStatus().getStatusCode();
		final TurnBasedMatch match = result.cT();
		matchLoadedListener.onTurnBasedMatchLoaded(statusCode, match);
	}
}
