/*
 * Drives a WebView shown inside the d_2 view. Each finished page gets a setMode('home') script
 * call, and a load error hides the view returned by d_2.d. A tapped link is either left to the
 * WebView or sent out as an ACTION_VIEW intent, chosen by an index read from the URL into the
 * d_2.e array. After an intent starts, a WebViewCloseTask is posted on the d_2.a handler, and it
 * later calls a(1000) on the same d_2 view.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.android.publish.d_2;

public class AdWebViewClient extends WebViewClient {

    final d_2 adView;

    public AdWebViewClient(d_2 ad) {
        super();
        adView = ad;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onPageFinished - [" + url + "]");
        super.onPageFinished(view, url);
        // This runs after the superclass call, once the page has loaded. The script calls setMode
        // on a gClientInterface object that the page itself defines.
        view.loadUrl("javascript:gClientInterface.setMode('home')");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onPageStarted - [" + url + "]");
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onReceivedError - [" + description + "], [" + failingUrl + "]");

        // The view is hidden only if it is visible, and shouldOverrideUrlLoading shows it again on
        // the next tapped link.
        if (d_2.d(adView).getVisibility() == View.VISIBLE)
            d_2.d(adView).setVisibility(View.GONE);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        // Called for every link before the index check, including links that later return false.
        d_2.c(adView);

        // Index parsing: the index is the value of the index parameter
        int index = 0;
        // With "a=1&index=3&b=2" the pairs from "index=" on are "index=3" and "b=2", so the index
        // is 3. A non-numeric value throws and ends up in the catch.
        if (url.contains("index=")) {
        	try {
        		String[] splittedUrl = url.substring(url.indexOf("index=")).split("&");
        		index = Integer.parseInt(splittedUrl[0].split("=")[1]);
        	} catch (Exception e) {
        		com.startapp.android.publish.e.h.a(6, "Error while trying parsing index from url");
        		// Returning false lets the WebView load the URL itself. The visibility change and
        		// the intent steps below are then skipped.
        		return false;
        	}
        }
        
        if (d_2.d(adView).getVisibility() != View.VISIBLE)
            d_2.d(adView).setVisibility(View.VISIBLE);
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::shouldOverrideUrlLoading - [" + url + "]");
        // redirect to market?
        boolean isIntentHandled = false;
        String lowerCaseUrl = url.toLowerCase();
        if (lowerCaseUrl.startsWith("market") || lowerCaseUrl.startsWith("http://play.google.com") || lowerCaseUrl.startsWith("https://play.google.com")) {
            isIntentHandled = true;
        }

        // Market links always open externally. Other links open externally only when
        // d_2.e(adView)[index] is false, so a URL with no index parameter is decided by entry 0.
        // Otherwise result stays false and the WebView loads the link.
        if (isIntentHandled || (!d_2.e(adView)[index])) {
        	long delay = d_2.b(adView);
        	com.startapp.android.publish.e.h.a(2, "MyWebViewClient::shouldOverrideUrlLoading - delay=["+delay+"]");

	        // redirect to market/webbrowser:
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        // NEW_TASK allows starting from a context that is not an activity. The other flags
	        // keep the opened screen out of recents and clear it on task reset.
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
	                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	        adView.getContext().startActivity(intent);
	
	        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::shouldOverrideUrlLoading:run - time of activity =[" + System.currentTimeMillis() + "]");
	        // The close task is posted on the handler from d_2.a(adView), so it runs on that
	        // handler's thread after d_2.b milliseconds.
	        d_2.a(adView).postDelayed(new WebViewCloseTask(this), delay);
	        // True tells the WebView not to load the URL itself.
	        result = true;
        }

        return result;
    }
}
