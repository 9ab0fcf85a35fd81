/*
 * Timer body for RedirectWebViewClient, run on its own thread. It sleeps delayMs, and if the
 * client has seen no store link meanwhile, it opens the client's current url externally, calls
 * e.o.d and runs onRedirect.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

class RedirectDelayTask implements java.lang.Runnable {
	final RedirectWebViewClient client;

	
	RedirectDelayTask(RedirectWebViewClient redirectWebViewClient) {
		super();
		client = redirectWebViewClient;
	}


	public void run() {
        try {
			// An interrupt ends the wait early, and the redirect check still runs.
			Thread.sleep(client.delayMs);
		} catch (InterruptedException e) {
		}
        if (!client.redirected) {
        	// Runs on the timer thread. A URL that no activity can open is only logged.
        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(client.url));
        	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        	try {
        		client.context.startActivity(intent);
        	} catch (Exception e) {
        		com.startapp.android.publish.e.h.a(6, "No Activity found to open the redirect");
        	}
        	// Runs even when startActivity failed.
        	com.startapp.android.publish.e.o.d();
        	if (client.onRedirect != null) {
        		client.onRedirect.run();
        	}        	
        }
    }

}
