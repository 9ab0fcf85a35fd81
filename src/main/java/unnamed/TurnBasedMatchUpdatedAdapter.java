/*
 * Adapts a match-update result to an OnTurnBasedMatchUpdatedListener, passing the status code and
 * the value returned by cT.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.b$f;

public class TurnBasedMatchUpdatedAdapter implements a$c<b$f> {

    final GamesClient client;
    final OnTurnBasedMatchUpdatedListener listener;

    public TurnBasedMatchUpdatedAdapter(final GamesClient client,
                                        final OnTurnBasedMatchUpdatedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Status is narrowed to its integer code before the call; nothing else from it reaches the
     * listener.
     */
    @Override
    public void a(final b$f result) {
        int i = result.getStatus().getStatusCode();
        listener.onTurnBasedMatchUpdated(i, result.cT());
    }
}
