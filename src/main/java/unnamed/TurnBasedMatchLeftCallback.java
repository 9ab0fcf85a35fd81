/*
 * Passes a match-left result of type b$c to an OnTurnBasedMatchLeftListener. It sends the status
 * code together with the value returned by result.cT().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.b$c;

public class TurnBasedMatchLeftCallback implements a$c<b$c> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchLeftListener turnBasedLeftListener;

	public TurnBasedMatchLeftCallback(GamesClient gamesClient,
			OnTurnBasedMatchLeftListener turnBasedLeftListener) {
		this.gamesClient = gamesClient;
		this.turnBasedLeftListener = turnBasedLeftListener;
	}

	/**
	 * The listener is called directly within a with no filtering. Failed results reach it along
	 * with their codes.
	 */
	@Override
	public void a(b$c result) {
		final int statusCode = result.getStatus().getStatusCode();
		turnBasedLeftListener.onTurnBasedMatchLeft(statusCode, result.cT());
	}
}
