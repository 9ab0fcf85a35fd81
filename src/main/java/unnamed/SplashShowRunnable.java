/*
 * Runnable that, only when a.a(host) returns true, calls a.b and then a.c on host.
 */
package unnamed;

import com.startapp.android.publish.splash.a;

public class SplashShowRunnable implements Runnable  {
	final a host;

	public SplashShowRunnable(a host) {
		this.host = host;
	}

	@Override
	public void run() {
		if (a.a(host)) {
			a.b(host);
			a.c(host);
		}
	}
}
