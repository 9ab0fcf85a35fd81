/*
 * Runnable built by SplashAdListener after a failed load. When run, it calls a.d on that
 * listener's host.
 */
package unnamed;

import com.startapp.android.publish.splash.a;

class SplashRetryRunnable implements Runnable {
    final SplashAdListener parent;

    SplashRetryRunnable(SplashAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        a.d(parent.host);
    }
}
