/*
 * UI-thread step of RefreshTimerTask. If the banner is currently shown, it logs and calls
 * BannerStandard.a on it, and a hidden banner simply skips that tick.
 */
package unnamed;

import com.startapp.android.publish.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.e.h;

class RefreshRunnable implements Runnable {

	final RefreshTimerTask task;
	
	RefreshRunnable(RefreshTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.standard.isShown()) {
			h.a(3, "StartAppWall.BannerHtmlREFRESH");
			BannerStandard.a(task.standard);
		}
	}

}
