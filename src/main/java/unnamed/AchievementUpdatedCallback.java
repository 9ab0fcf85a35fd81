/*
 * Relays an achievement-update result of type b$b to an OnAchievementUpdatedListener. It passes
 * two values: the integer status code from the result's status and the id from
 * result.getAchievementId().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

public class AchievementUpdatedCallback implements a$c<b$b> {
	final GamesClient gamesClient;
	final OnAchievementUpdatedListener achievementUpdatedListener;
	
	public AchievementUpdatedCallback(GamesClient gamesClient,
			OnAchievementUpdatedListener achievementUpdatedListener) {
		this.gamesClient = gamesClient;
		this.achievementUpdatedListener = achievementUpdatedListener;
	}
	
	/**
	 * Each call reads the status code first, then calls the listener directly on the delivering
	 * thread. Nothing is filtered, so failed results reach the listener too.
	 */
	@Override
	public void a(b$b result) {
		final int statusCode = result.getStatus().getStatusCode();
		achievementUpdatedListener.onAchievementUpdated(statusCode, result.getAchievementId());
	}
}
