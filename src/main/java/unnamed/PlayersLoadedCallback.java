/*
 * Turns an f$a load result into an onPlayersLoaded call. The call carries the integer status code
 * and the PlayerBuffer returned by cJ().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.f$a;

public class PlayersLoadedCallback implements a$c<f$a> {
	final GamesClient gamesClient;
	final OnPlayersLoadedListener playersLoadedListener;
	
	public PlayersLoadedCallback(GamesClient gamesClient, OnPlayersLoadedListener playersLoadedListener) {
		this.gamesClient = gamesClient;
		this.playersLoadedListener = playersLoadedListener;
	}

	/**
	 * The buffer is neither closed nor copied here. The same object obtained from cJ() goes
	 * straight to the listener.
	 */
	@Override
	public void a(f$a loadResult) {
		final int statusCode = loadResult.getStatus().getStatusCode();
		final PlayerBuffer buffer = loadResult.cJ();
		playersLoadedListener.onPlayersLoaded(statusCode, buffer);
	}
}
