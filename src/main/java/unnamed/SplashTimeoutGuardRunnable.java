/*
 * Wraps another Runnable. When a.j(host) is false, it calls a.d(host, false) first and then runs
 * the wrapped action. Otherwise nothing runs.
 */
package unnamed;

import com.startapp.android.publish.splash.a;

public class SplashTimeoutGuardRunnable implements Runnable {
	final a host;
	final Runnable action;

	public SplashTimeoutGuardRunnable(a host,
			Runnable r) {
		this.host = host;
		this.action = r;
	}

	@Override
	public void run() {
		if (!a.j(host)) {
			a.d(host,false);
			action.run(); 
		}
	}
}
