/*
 * Relays a turn-based match cancellation result of type b$a to an
 * OnTurnBasedMatchCanceledListener. It passes the status code and the match id from
 * result.getMatchId().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchCanceledListener;
import com.google.android.gms.games.multiplayer.turnbased.b$a;

public class TurnBasedMatchCanceledCallback implements a$c<b$a> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchCanceledListener turnBasedCanceledListener;
	
	public TurnBasedMatchCanceledCallback(GamesClient gamesClient,
			OnTurnBasedMatchCanceledListener turnBasedCanceledListener) {
		this.gamesClient = gamesClient;
		this.turnBasedCanceledListener = turnBasedCanceledListener;
	}

	/**
	 * Every result is forwarded whatever its status code. Filtering on the code is left to the
	 * listener.
	 */
	@Override
	public void a(b$a result) {
		final int statusCode = result.getStatus().getStatusCode();
		turnBasedCanceledListener.onTurnBasedMatchCanceled(statusCode, result.getMatchId());
	}
}
