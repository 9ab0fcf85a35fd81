/*
 * Tells an OnSignOutCompleteListener that sign-out finished once the status result arrives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnSignOutCompleteListener;

public class SignOutCompleteAdapter implements a$c<Status> {

    final GamesClient client;
    final OnSignOutCompleteListener listener;

    public SignOutCompleteAdapter(final GamesClient client,
                                  final OnSignOutCompleteListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The status is not inspected, so the listener is called the same way whatever the status
     * code.
     */
    @Override
    public void a(final Status status) {
        listener.onSignOutComplete();
    }
}
