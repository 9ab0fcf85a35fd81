/*
 * WebViewClient for an ad page that logs page events. When a page finishes or fails, it clears
 * every pending callback on the ad's Handler and posts ReceiveAdRunnable or FailedAdRunnable to
 * that Handler. The listener is therefore told from the Handler's queue, not from inside the
 * WebView callback.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.android.publish.e.h;

public class HtmlWebViewClient extends WebViewClient {

	final com.startapp.android.publish.c.b adView;
	
	public HtmlWebViewClient(com.startapp.android.publish.c.b adView) {
		this.adView = adView;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		h.a(4, "onPageFinished url=[" + url + "]");
		
		// Removing all callbacks and messages first drops any task posted earlier, so a stale task
		// cannot run after this result.
		com.startapp.android.publish.c.b.a(adView).removeCallbacksAndMessages(null);

		com.startapp.android.publish.c.b.a(adView).post(new ReceiveAdRunnable(this));
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		h.a(6, "onReceivedError failingUrl=[" + failingUrl + "], description=[" + description + "]");

		// The same clearing applies here. If a finish and an error both arrive before either
		// posted task runs, only the one handled last is reported.
		com.startapp.android.publish.c.b.a(adView).removeCallbacksAndMessages(null);

		com.startapp.android.publish.c.b.a(adView).post(new FailedAdRunnable(this, view, description));
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		h.a(4, "shouldOverrideUrlLoading url=[" + url + "]");
		// The override only logs. It returns the default answer, so the WebView goes on loading
		// the URL itself.
		return super.shouldOverrideUrlLoading(view, url);
	}

}
