/*
 * Relays a b$f update result to an OnTurnBasedMatchUpdatedListener. It reads the integer status
 * code and passes it with result.cT().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.b$f;

public class TurnBasedMatchUpdatedForwarder implements a$c<b$f> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchUpdatedListener turnBasedUpdatedListener;

	public TurnBasedMatchUpdatedForwarder(GamesClient gamesClient,
			OnTurnBasedMatchUpdatedListener turnBasedUpdatedListener) {
		this.gamesClient = gamesClient;
		this.turnBasedUpdatedListener = turnBasedUpdatedListener;
	}
	
	/**
	 * There is no filtering or conversion, so the listener sees each result on the thread that
	 * calls a, successful or not.
	 */
	@Override
	public void a(b$f result) {
		final int statusCode = result.getStatus().getStatusCode();
		turnBasedUpdatedListener.onTurnBasedMatchUpdated(statusCode, result.cT());
	}
}
