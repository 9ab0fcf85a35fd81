/*
 * Runnable that destroys the given WebView first. Then, if the ad's d field is non-null, it calls
 * d.onReceiveAd with b_3.
 */
package unnamed;

import android.webkit.WebView;

public class LoadedAdRunnable implements Runnable {

	final com.startapp.android.publish.c.b adView;
	final WebView view;
	
	public LoadedAdRunnable(com.startapp.android.publish.c.b adView, WebView view) {
		this.adView = adView;
		this.view = view;
	}

	@Override
	public void run() {
		view.destroy();
		if (adView.d != null) {
			adView.d.onReceiveAd(adView.b_3);
		}
	}

}
