/*
 * WebViewClient for g that hands store links to an external activity instead of loading them in
 * the WebView. Page start and page finish only pass a message to h.a. A load error calls
 * owner.a(). A store link starts a VIEW intent and calls owner.b with the delay given at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.list3d.g;

public class DelayedWebViewClient extends WebViewClient {
	final g owner;
	private int delayMillis;

	public DelayedWebViewClient(g owner, int delay) {
		this.owner = owner;
		delayMillis = delay;
	}
	
   
	@Override
    public void onPageFinished(WebView view, String url) {
      h.a(2, "MyWebView3DClient::onPageFinished - [" + url + "]");
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      h.a(2, "MyWebView3DClient::onPageStarted - [" + url + "]");
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, 
                   String description, String failingUrl) {
      h.a(2, "MyWebView3DClient::onReceivedError - [" 
          + description + "], [" + failingUrl + "]");
      // owner.a() runs before the superclass error handler.
      owner.a();
      super.onReceivedError(view, errorCode, description, failingUrl);
    }
   
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      h.a(2, "MyWebView3DClient::shouldOverrideUrlLoading - [" + url + "]");
      boolean shouldOverride = false;
      String market = "market";
      if (url.toLowerCase().startsWith(market) || 
          url.toLowerCase().startsWith("http://play.google.com") || 
          url.toLowerCase().startsWith("https://play.google.com")) {
    
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
        i.addFlags(344457216);
        
        owner.getContext().startActivity(i);
        // The delay passed here is the one fixed when the client was constructed.
        owner.b(delayMillis);
        
        h.a(3, g.c() + "Intent send: [" + url + "], delay: [" + delayMillis + "]");
        // Returning true stops the WebView from also loading the store URL after the intent has
        // been sent.
        shouldOverride = true;
      } 
      return shouldOverride;
    }
}
