/*
 * Posted by HtmlWebViewClient when a page finishes. It calls onReceiveAd(b_3) on the ad's d field
 * when d is non-null, and unlike LoadedAdRunnable it leaves the WebView alone.
 */
package unnamed;

class ReceiveAdRunnable implements Runnable {

	final HtmlWebViewClient client;
	
	ReceiveAdRunnable(HtmlWebViewClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		if (client.adView.d != null) {
			client.adView.d.onReceiveAd(client.adView.b_3);
		}
	}

}
