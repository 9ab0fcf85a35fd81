/*
 * Runnable that acts only when a.e, a.k and a.l all return false for host. It then calls a.a with
 * a null StartAppAd, a.d(host, false), a.e(host, true) and finally a.d(host).
 */
package unnamed;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.e.h;
import com.startapp.android.publish.splash.a;

public class SplashLoadTimeoutRunnable implements Runnable {
	final a host;

	public SplashLoadTimeoutRunnable(a host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (!a.e(host) && !a.k(host) &&
				!a.l(host)) {
			h.a(4,"Splash Loading Timer Expired");
			a.a(host,(StartAppAd) null); 
			a.d(host, false);
			a.e(host,true);
			a.d(host);
		}
	}
}
