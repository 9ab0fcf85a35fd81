/*
 * Runnable that, if a.e(host) is false and a.f(host) is not null, calls a.b(host, true), calls
 * showAd on a.f(host) with a.g(host), calls a.h, and finishes a.i(host), in that order.
 */
package unnamed;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.splash.a;

class SplashAdShowRunnable implements Runnable {
	final SplashAdListener parent;

	SplashAdShowRunnable(SplashAdListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		if (!a.e(parent.host) && a.f(parent.host) != null) {
			h.a(4, "Displaying Splash Ad");
			a.b(parent.host, true);
			a.f(parent.host).showAd(a.g(parent.host));
			a.h(parent.host);
			a.i(parent.host).finish();
		}
	}
}
