/*
 * Follows the redirect chain of a list entry loaded in the in-app WebView. The first page start
 * records its URL and starts a ListRedirectTask thread. Each later link replaces url, so after
 * five seconds the task opens whatever URL was seen last, unless redirected is set. A link
 * starting with market or a play.google.com address opens externally at once, sets redirected so
 * the timer does nothing, dismisses the progress dialog and finishes the activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.android.publish.list3d.List3DActivity;

public class ListWebViewClient extends WebViewClient {
	final List3DActivity activity;

	ListWebViewClient(List3DActivity list3dActivity) {
		super();
		activity = list3dActivity;
	}

    private void startRedirectTimer() {
    	Thread redirectTimer = new Thread(new ListRedirectTask(this));
    	redirectTimer.start();
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onPageFinished - [" + url + "]");
        super.onPageFinished(view, url);
    }

    /**
     * Allows only one timer thread per client, even when several pages start.
     */
    private boolean timerStarted = false;
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onPageStarted - [" + url + "]");
        super.onPageStarted(view, url, favicon);
        if (!timerStarted) {
        	// The first page's URL is opened by the timer unless the page navigates on.
        	this.url = url;
        	startRedirectTimer();
        	timerStarted = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String url) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onReceivedError - [" + description + "], [" + url + "]");
        // The dialog is dismissed on error, but the activity stays open and the timer still runs.
        if (List3DActivity.c(activity) != null) List3DActivity.c(activity).dismiss();
        super.onReceivedError(view, errorCode, description, url);
    }

    /**
     * ListRedirectTask reads this from the timer thread. It holds the URL from the first page
     * start or from the latest intercepted link.
     */
    String url = "";
    /**
     * Set only for store links. Once true, ListRedirectTask skips both its redirect and its
     * finish.
     */
    boolean redirected = false;
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::shouldOverrideUrlLoading - [" + url + "]");
        // redirect to market?
        this.url = url;
        boolean isIntentHandled = false;
        String lowerCaseUrl = url.toLowerCase();
        if (lowerCaseUrl.startsWith("market") || lowerCaseUrl.startsWith("http://play.google.com") || lowerCaseUrl.startsWith("https://play.google.com")) {
            isIntentHandled = true;
            // Only store links return true. Other links return false and the WebView loads them.
            result = true;
        }
        
        
        // redirect to market/webbrowser:
        if (isIntentHandled) {
        	redirected = true;
        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        	try {
        		// A missing store app is caught, and the activity still finishes below.
        		activity.startActivity(intent);
        	} catch (ActivityNotFoundException e) {
        		com.startapp.android.publish.e.h.a(6, "No Activity found to open the store link");
        	}
        	if (List3DActivity.c(activity) != null) List3DActivity.c(activity).dismiss();
        	activity.finish();
        }
        
        
    	return result;
    }

}
