/*
 * Accepts a Status result and discards it; nothing is reported, whatever the status code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;

public class NoOpStatusCallback implements a$c<Status> {

    final GamesClient client;

    public NoOpStatusCallback(final GamesClient client) {
        this.client = client;
    }

    @Override
    public void a(final Status status) {
    }
}
