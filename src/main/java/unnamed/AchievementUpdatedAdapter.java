/*
 * Adapts a games result callback to an OnAchievementUpdatedListener: when a result arrives, its
 * status code and achievement ID are passed on to the listener.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.b$b;

public class AchievementUpdatedAdapter implements a$c<b$b> {

    final GamesClient client;
    final OnAchievementUpdatedListener listener;

    public AchievementUpdatedAdapter(final GamesClient client,
                                     final OnAchievementUpdatedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The listener receives the raw status code, not the Status object, so any status message is
     * dropped here.
     */
    @Override
    public void a(final b$b arg) {
        int i = arg.getStatus().getStatusCode();
        this.listener.onAchievementUpdated(i, arg.getAchievementId());
    }
}
