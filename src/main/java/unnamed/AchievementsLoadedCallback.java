/*
 * Hands an achievements-load result of type b$a to an OnAchievementsLoadedListener. It passes the
 * status code from the result's status and the value returned by result.cK().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.OnAchievementsLoadedListener;
import com.google.android.gms.games.achievement.b$a;

public class AchievementsLoadedCallback implements a$c<b$a> {
	final GamesClient gamesClient;
	final OnAchievementsLoadedListener achievementsLoadedListener;
	
	public AchievementsLoadedCallback(GamesClient gamesClient,
			OnAchievementsLoadedListener achievementsLoadedListener) {
		this.gamesClient = gamesClient;
		this.achievementsLoadedListener = achievementsLoadedListener;
	}
	
	/**
	 * The result is forwarded unconditionally, so failure codes reach the listener as well.
	 * Deciding what a non-success code means is left to the listener.
	 */
	@Override
	public void a(b$a result) {
		final int statusCode = result.getStatus().getStatusCode();
		achievementsLoadedListener.onAchievementsLoaded(statusCode, result.cK());
	}
}
