/*
 * Accepts a b$a result and ignores it. Because a does nothing, the result's status and match id
 * are never read.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.b$a;

public class TurnBasedMatchCanceledNoOpCallback implements a$c<b$a> {
	final GamesClient gamesClient;

	public TurnBasedMatchCanceledNoOpCallback(GamesClient gamesClient) {
		this.gamesClient = gamesClient;
	}
	
	@Override
	public void a(b$a result) {
		// no-op
	}
	
}
