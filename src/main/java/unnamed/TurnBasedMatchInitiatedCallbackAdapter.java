/*
 * Receives a turn-based match result and reports it to an OnTurnBasedMatchInitiatedListener as the
 * status code followed by the cT value.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.b$b;

public class TurnBasedMatchInitiatedCallbackAdapter implements a$c<b$b> {

    final GamesClient client;
    final OnTurnBasedMatchInitiatedListener listener;

    public TurnBasedMatchInitiatedCallbackAdapter(final GamesClient client,
                                                  final OnTurnBasedMatchInitiatedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Only the integer code of the Status reaches the listener, so its message cannot be seen
     * through this path.
     */
    @Override
    public void a(final b$b result) {
        int i = result.getStatus().getStatusCode();
        listener.onTurnBasedMatchInitiated(i, result.cT());
    }
}
