/*
 * TimerTask that runs on the Timer's own thread and only posts RefreshRunnable to the banner view.
 * This moves the refresh onto the view's UI thread.
 */
package unnamed;

import com.startapp.android.publish.banner.bannerstandard.BannerStandard;

import java.util.TimerTask;

public class RefreshTimerTask extends TimerTask {

	final BannerStandard standard;
	
	private RefreshTimerTask(BannerStandard standard) {
		this.standard = standard;
	}

	/**
	 * The second argument is ignored; this only delegates to the private constructor.
	 */
	public RefreshTimerTask(BannerStandard standard, StandardTouchListener foo) {
		this(standard);
	}

	@Override
	public void run() {
		standard.post(new RefreshRunnable(this));
	}

}
