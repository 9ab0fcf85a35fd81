/*
 * Dialog cancel listener that stops the given WebView's loading, so cancelling a progress dialog
 * also halts the page it covers.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class WebViewCancelListener implements android.content.DialogInterface.OnCancelListener {
	
	public WebViewCancelListener(WebView webView) {
		super();
		this.webView = webView;
	}

	final WebView webView;

	public void onCancel(DialogInterface dialog) {
		webView.stopLoading();
	}
}
