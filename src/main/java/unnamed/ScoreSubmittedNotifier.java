/*
 * Converts an h$d result into an onScoreSubmitted call. The DataHolder obtained through cS().dl()
 * becomes a new SubmitScoreResult, which is delivered with the integer status code.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;
import com.google.android.gms.games.leaderboard.h$d;

public class ScoreSubmittedNotifier implements a$c<h$d> {
	final GamesClient gamesClient;
	final OnScoreSubmittedListener scoreSubmittedListener;
	
	public ScoreSubmittedNotifier(GamesClient gamesClient,
			OnScoreSubmittedListener scoreSubmittedListener) {
		this.gamesClient = gamesClient;
		this.scoreSubmittedListener = scoreSubmittedListener;
	}
	
	/**
	 * The status code is read first, then the holder is wrapped. Both come from the same result,
	 * and the listener is called on the delivering thread whatever the status code is.
	 */
	@Override
	public void a(h$d callbackResult) {
		final int statusCode = callbackResult.getStatus().getStatusCode();
		final DataHolder holder = callbackResult.cS().dl();
		final SubmitScoreResult result = new SubmitScoreResult(holder);
		scoreSubmittedListener.onScoreSubmitted(statusCode, result);
	}
}
