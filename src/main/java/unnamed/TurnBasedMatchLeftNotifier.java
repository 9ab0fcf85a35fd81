/*
 * Converts a b$c result into one onTurnBasedMatchLeft call. The arguments are the integer status
 * code and whatever result.cT() returns.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.b$c;

public class TurnBasedMatchLeftNotifier implements a$c<b$c> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchLeftListener turnBasedLeftListener;
	
	public TurnBasedMatchLeftNotifier(GamesClient gamesClient,
			OnTurnBasedMatchLeftListener turnBasedLeftListener) {
		this.gamesClient = gamesClient;
		this.turnBasedLeftListener = turnBasedLeftListener;
	}
	
	/**
	 * Nothing is checked here: every result is reported, and the status code is read before the
	 * listener runs.
	 */
	@Override
	public void a(b$c result) {
		final int statusCode = result.getStatus().getStatusCode();
		turnBasedLeftListener.onTurnBasedMatchLeft(statusCode, result.cT());
	}
}
