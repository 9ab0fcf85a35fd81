/*
 * Runnable that, unless a.m(host) is true, registers a CloseAdReplyReceiver on a.i(host) and then
 * calls close() on a.f(host).
 */
package unnamed;

import android.content.IntentFilter;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.splash.a;

public class SplashDisplayTimeoutRunnable implements Runnable {
    final a host;

    public SplashDisplayTimeoutRunnable(a host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (!a.m(host)) {
        	h.a(4, "Splahs Ad Display Timeout");
        	// The receiver listens for the CloseAdActivityReply action and is in place before
        	// close() is called, so a reply sent during or after close is caught.
        	a.i(host).registerReceiver(new CloseAdReplyReceiver(this),
        	          new IntentFilter("com.startapp.android.CloseAdActivityReply"));
        	a.f(host).close();
        }
    }
}
