/*
 * Handles messages on the given Looper's thread, adding each message's Intent to messaging.b.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class MessagingHandler extends Handler {
    final GoogleCloudMessaging messaging;

    public MessagingHandler(GoogleCloudMessaging messaging, Looper looper) {
    	super(looper);
        this.messaging = messaging;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be an Intent. Any other non-null object throws ClassCastException here,
        // while a null obj is added as is.
        Intent intent = (Intent) msg.obj;
        messaging.b.add(intent);
    }
}
