/*
 * Bridges a games result callback to an OnAchievementUpdatedListener, unpacking each result into
 * the status code and achievement ID that the listener expects.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

public class AchievementUpdatedCallbackAdapter implements a$c<b$b> {

    final GamesClient client;
    final OnAchievementUpdatedListener listener;

    public AchievementUpdatedCallbackAdapter(final GamesClient client,
                                             final OnAchievementUpdatedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Only the integer code of the result's Status reaches the listener; its message and other
     * fields are not passed on.
     */
    @Override
    public void a(final b$b arg) {
        int i = arg.getStatus().getStatusCode();
        this.listener.onAchievementUpdated(i, arg.getAchievementId());
    }
}
