/*
 * Implements a$a by relaying real-time reliable-message send reports to a
 * RealTimeReliableMessageSentListener. The status code, token id and recipient id pass through
 * unchanged.
 */
package unnamed;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.realtime.RealTimeReliableMessageSentListener;
import com.google.android.gms.games.multiplayer.realtime.a$a;

public class RealTimeMessageSentForwarder implements a$a {
	final GamesClient gamesClient;
	final RealTimeReliableMessageSentListener realTimeSentListener;
	
	public RealTimeMessageSentForwarder(GamesClient gamesClient,
			RealTimeReliableMessageSentListener realTimeSentListener) {
		this.gamesClient = gamesClient;
		this.realTimeSentListener = realTimeSentListener;
	}

	/**
	 * There are no checks or conversions, so a failed send is reported with its status code
	 * exactly like a successful one.
	 */
	@Override
	public void onRealTimeMessageSent(int statusCode, int tokenId, String recipientId) {
		realTimeSentListener.onRealTimeMessageSent(statusCode, tokenId, recipientId);
	}
}
