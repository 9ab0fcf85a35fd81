/*
 * BroadcastReceiver that ignores the intent's contents and calls o() on the host for each
 * broadcast delivered to it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.b.c;

public class OfferWallReceiver extends BroadcastReceiver {

	final c host;
	
	public OfferWallReceiver(c host) {
		this.host = host;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		host.o();
	}

}
