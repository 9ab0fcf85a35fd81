/*
 * Turns a b$f update result into one onTurnBasedMatchUpdated call. The call carries the status
 * code and the TurnBasedMatch taken from result.cT().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.b$f;

public class TurnBasedMatchUpdatedNotifier implements a$c<b$f> {
	final GamesClient gamesClient;
	final OnTurnBasedMatchUpdatedListener turnBasedUpdatedListener;
	
	public TurnBasedMatchUpdatedNotifier(GamesClient gamesClient,
			OnTurnBasedMatchUpdatedListener turnBasedUpdatedListener) {
		this.gamesClient = gamesClient;
		this.turnBasedUpdatedListener = turnBasedUpdatedListener;
	}

	/**
	 * The status code is read first, then the match is taken from the same result. Both are handed
	 * to the listener unchanged, even when the status code signals a failure.
	 */
	@Override
	public void a(b$f result) {
		final int statusCode = result.getStatus().getStatusCode();
		final TurnBasedMatch match = result.cT();
		turnBasedUpdatedListener.onTurnBasedMatchUpdated(statusCode, match);
	}
}
