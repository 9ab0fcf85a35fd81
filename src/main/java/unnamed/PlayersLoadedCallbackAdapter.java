/*
 * Adapts a players result callback to an OnPlayersLoadedListener, passing the result's status code
 * and its cJ value.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.f$a;

public class PlayersLoadedCallbackAdapter implements a$c<f$a> {

    final GamesClient client;
    final OnPlayersLoadedListener listener;

    public PlayersLoadedCallbackAdapter(final GamesClient client,
                                        final OnPlayersLoadedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Only getStatusCode is read from the Status; everything else on it is dropped before the
     * listener is called.
     */
    @Override
    public void a(final f$a arg) {
        listener.onPlayersLoaded(arg.getStatus().getStatusCode(), arg.cJ());
    }
}
