/*
 * Handles redirect chains much like ListWebViewClient, but driven by constructor arguments. The
 * first page start launches a RedirectDelayTask thread that waits delayMs and, if no store link
 * arrived, opens url in an outside app and runs onRedirect. A store link instead opens at once,
 * sets redirected, calls e.o.d and runs onRedirect. Links that are not store links are left to the
 * WebView.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RedirectWebViewClient extends WebViewClient {

	public RedirectWebViewClient(Context context, int delayMs,
			ProgressDialog progressDialog, String url, Runnable onRedirect) {
		this.context = context;
		this.delayMs = delayMs;
		this.progressDialog = progressDialog;
		this.url = url;
		this.onRedirect = onRedirect;
	}
    Context context;
    /**
     * Milliseconds the timer thread sleeps before acting. For example, 3000 gives a store link
     * three seconds to arrive.
     */
    int delayMs;
    private ProgressDialog progressDialog;
    /**
     * Starts as the constructor's URL and is replaced by every intercepted link, so the timer
     * opens the last one.
     */
    String url = "";
    Runnable onRedirect;
    /**
     * Written on the WebView's thread and read by RedirectDelayTask on the timer thread. Set only
     * for store links.
     */
    boolean redirected = false;
    
    private void startRedirectTimer() {
    	Thread redirectTimer = new Thread(new RedirectDelayTask(this));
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
        	// Unlike ListWebViewClient, this does not record the page's URL. url keeps the
        	// constructor value until a link is intercepted.
        	startRedirectTimer();
        	timerStarted = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String url) {
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::onReceivedError - [" + description + "], [" + url + "]");
        super.onReceivedError(view, errorCode, description, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        com.startapp.android.publish.e.h.a(2, "MyWebViewClient::shouldOverrideUrlLoading - [" + url + "]");
        try {
	        // redirect to market?
	        this.url = url;
	        boolean isIntentHandled = false;
	        String lowerCaseUrl = url.toLowerCase();
	        if (lowerCaseUrl.startsWith("market") || lowerCaseUrl.startsWith("http://play.google.com") || lowerCaseUrl.startsWith("https://play.google.com")) {
	            isIntentHandled = true;
	            result = true;
	        }
	        
	        
	        // redirect to market/webbrowser:
	        if (isIntentHandled) {
	        	redirected = true;
	        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
	                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	        	// NEW_TASK lets context be a non-activity context. If this throws, the catch below
	        	// handles it, and onRedirect is not run.
	        	context.startActivity(intent);
	        	com.startapp.android.publish.e.o.d();
	    	
	        	if (onRedirect != null) {
	        		onRedirect.run();
	        	}
	        	
	        } else {
	        	// Links that are not store links return false, so the WebView loads them itself.
	        	return result;
	        }
        }
        catch (Exception e)
        {
        	// Any exception above lands here, and the method then returns true, so the WebView
        	// does not load the URL.
        	com.startapp.android.publish.e.h.a(6, "StartAppWall.UtilExcpetion - view to attached to window - Load Progress");
        } 
    	return true;
    }

}
