/*
 * Ad load listener for host a. A received ad hands a SplashAdShowRunnable to a.a. A failure, only
 * when a.f(host) is not null, calls a.c(host, true) and hands a SplashRetryRunnable to a.a.
 */
package unnamed;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.e.h;
import com.startapp.android.publish.splash.a;

public class SplashAdListener implements AdEventListener {
	final a host;

	public SplashAdListener(a host) {
		this.host = host;
	}

	@Override
	public void onFailedToReceiveAd(Ad ad) {
		// When a.f(host) is null, a failure does nothing.
		if (a.f(host) != null) {
			h.a(4,"Error receiving Ad");
			a.c(host,true);
			SplashRetryRunnable srr = new SplashRetryRunnable(this);
			a.a(host,srr);
		}
	}

	@Override
	public void onReceiveAd(Ad ad) {
		h.a(4,"Splash Ad receivied");
		SplashAdShowRunnable sasr = new SplashAdShowRunnable(this);
		a.a(host,sasr);
	}

}
