/*
 * One-shot broadcast receiver. On its first broadcast it unregisters itself and then calls a.d
 * with the host of the SplashDisplayTimeoutRunnable that created it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.splash.a;

class CloseAdReplyReceiver extends BroadcastReceiver {
	final SplashDisplayTimeoutRunnable parent;

	CloseAdReplyReceiver(SplashDisplayTimeoutRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		context.unregisterReceiver(this);
		a.d(parent.host);
	}
}
