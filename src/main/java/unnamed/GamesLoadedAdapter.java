/*
 * Forwards a loaded-games result to an OnGamesLoadedListener as its integer status code plus the
 * value returned by cI.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnGamesLoadedListener;

public class GamesLoadedAdapter implements a$c<com.google.android.gms.games.c.a> {

    final GamesClient client;
    final OnGamesLoadedListener listener;

    public GamesLoadedAdapter(final GamesClient client,
                              final OnGamesLoadedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The Status is reduced to its code before the call, so its message does not reach the
     * listener.
     */
    @Override
    public void a(final com.google.android.gms.games.c.a arg) {
        listener.onGamesLoaded(arg.getStatus().getStatusCode(), arg.cI());
    }
}
