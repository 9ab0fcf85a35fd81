/*
 * Posted by HtmlWebViewClient after a load error. It destroys the WebView, stores the error
 * description on b_3, and then calls onFailedToReceiveAd on d if d is set.
 */
package unnamed;

import android.webkit.WebView;

class FailedAdRunnable implements Runnable {

	final HtmlWebViewClient client;
	final WebView view;
	final String errorMessage;
	
	FailedAdRunnable(HtmlWebViewClient client, WebView view, String errorMessage) {
		this.client = client;
		this.view = view;
		this.errorMessage = errorMessage;
	}

	@Override
	public void run() {		
		view.destroy();
		// The message is stored before the callback, so the listener sees it on the object it
		// receives.
		client.adView.b_3.setErrorMessage(errorMessage);
		if (client.adView.d != null) {
			client.adView.d.onFailedToReceiveAd(client.adView.b_3);
		}
	}

}
