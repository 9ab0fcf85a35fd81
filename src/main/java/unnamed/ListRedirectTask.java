/*
 * Timer body that ListWebViewClient starts on its own thread. After five seconds, unless the
 * client has seen a store link, it opens the client's last URL with ACTION_VIEW and finishes the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

class ListRedirectTask implements java.lang.Runnable {
	final ListWebViewClient client;

	
	ListRedirectTask(ListWebViewClient listWebViewClient) {
		super();
		client = listWebViewClient;
	}

	@Override
	public void run()
    {
        try
        {
            Thread.sleep(5000L);
        }
        catch(InterruptedException e) { }
        if(!client.redirected)
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(client.url));
            intent.addFlags(0x14880000);
            try {
            	client.activity.startActivity(intent);
            } catch (Exception e) {
				com.startapp.android.publish.e.h.a(6, "No Activity found to open List3dActivity");
            }
            client.activity.finish();
        }
    }

}
