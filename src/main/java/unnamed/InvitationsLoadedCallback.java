/*
 * Forwards an invitations-load result of type c$a to an OnInvitationsLoadedListener. It passes the
 * status code together with the invitations from result.getInvitations().
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener;
import com.google.android.gms.games.multiplayer.c$a;

public class InvitationsLoadedCallback implements a$c<c$a> {
	final GamesClient gamesClient;
	final OnInvitationsLoadedListener invitationsLoadedListener;
	
	public InvitationsLoadedCallback(GamesClient gamesClient,
			OnInvitationsLoadedListener invitationsLoadedListener) {
		this.gamesClient = gamesClient;
		this.invitationsLoadedListener = invitationsLoadedListener;
	}
	
	/**
	 * Each call notifies the listener directly, with no filtering. Failed loads are reported with
	 * their status code just like successful ones.
	 */
	@Override
	public void a(c$a result) {
		final int statusCode = result.getStatus().getStatusCode();
		invitationsLoadedListener.onInvitationsLoaded(statusCode, result.getInvitations());
	}
}
