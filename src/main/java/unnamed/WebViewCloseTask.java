/*
 * Posted by AdWebViewClient after an external link opens, and calls a(1000) on its d_2 view.
 */
package unnamed;

class WebViewCloseTask implements java.lang.Runnable {
	final AdWebViewClient client;
	
    WebViewCloseTask(AdWebViewClient adWebViewClient) {
		super();
		client = adWebViewClient;
	}

	public void run() {
		client.adView.a(1000);
    }
}
