/*
 * Display listener for host a. It ignores the displayed event, and when the ad is hidden it calls
 * a.a(host, true) and then a.d(host).
 */
package unnamed;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.e.h;
import com.startapp.android.publish.splash.a;

public class SplashDisplayListener implements AdDisplayListener {
	final a host;

	public SplashDisplayListener(a host) {
		this.host = host;
	}

	@Override
	public void adDisplayed(Ad ad) {
	}

	@Override
	public void adHidden(Ad ad) {
		h.a(4,"Splash Screen had been hidden");
		a.a(host, true);
		a.d(host);
	}
}
