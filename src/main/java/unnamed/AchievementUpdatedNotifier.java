/*
 * Converts a b$b result into one onAchievementUpdated call. The status code and the achievement id
 * both come from the same result object.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

public class AchievementUpdatedNotifier implements a$c<b$b> {
	final GamesClient gamesClient;
	final OnAchievementUpdatedListener achievementUpdatedListener;
	
	public AchievementUpdatedNotifier(GamesClient gamesClient,
			OnAchievementUpdatedListener achievementUpdatedListener) {
		this.gamesClient = gamesClient;
		this.achievementUpdatedListener = achievementUpdatedListener;
	}
	
	/**
	 * The listener runs inside a with no buffering or checks. Every result, whatever its status
	 * code, is reported with its achievement id.
	 */
	@Override
	public void a(b$b result) {
		final int statusCode = result.getStatus().getStatusCode();
		achievementUpdatedListener.onAchievementUpdated(statusCode, result.getAchievementId());
	}
}
