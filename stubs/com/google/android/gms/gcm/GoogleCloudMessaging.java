// Stand-in for Play services 4.x GCM: the app's end of Cloud Messaging. Play services answers
// through the messenger, whose handler queues each answer in b.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Messenger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.MessagingHandler;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    public final BlockingQueue<Intent> b = new LinkedBlockingQueue<Intent>();
    private final Messenger messenger = new Messenger(new MessagingHandler(this, Looper.getMainLooper()));

    /**
     * Ignores the context, which Play services keeps.
     */
    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /** Where Play services sends its answers. */
    public Messenger getMessenger() {
        return messenger;
    }
}
