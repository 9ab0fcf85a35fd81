/*
 * Forwards a loaded-players result to an OnPlayersLoadedListener as its integer status code and
 * the value returned by cJ.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.f$a;

public class PlayersLoadedAdapter implements a$c<f$a> {

    final GamesClient client;
    final OnPlayersLoadedListener listener;

    public PlayersLoadedAdapter(final GamesClient client,
                                final OnPlayersLoadedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The Status is reduced to its code, so its message is not passed on.
     */
    @Override
    public void a(final f$a arg) {
        listener.onPlayersLoaded(arg.getStatus().getStatusCode(), arg.cJ());
    }
}
