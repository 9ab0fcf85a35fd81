/*
 * Forwards a match-update result of type b$f to an OnTurnBasedMatchUpdatedListener. It passes the
 * status code and the value of result.cT().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.b$f;

public class TurnBasedMatchUpdatedCallback implements a$c<b$f> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchUpdatedListener turnBasedUpdatedListener;

	public TurnBasedMatchUpdatedCallback(GamesClient gamesClient,
			OnTurnBasedMatchUpdatedListener turnBasedUpdatedListener) {
		this.gamesClient = gamesClient;
		this.turnBasedUpdatedListener = turnBasedUpdatedListener;
	}
	
	/**
	 * The listener call runs synchronously inside a for every result. A failure code is delivered
	 * in the same call as the match value.
	 */
	@Override
	public void a(b$f result) {
		final int statusCode = result.getStatus().getStatusCode();
		turnBasedUpdatedListener.onTurnBasedMatchUpdated(statusCode, result.cT());
	}
}
