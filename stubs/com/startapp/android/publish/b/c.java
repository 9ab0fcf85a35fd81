// Stand-in for the bundled ad SDK: the full-screen ad's host around its activity. It shows the ad
// view (d_2) and closes on the SDK's close broadcast.
package com.startapp.android.publish.b;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.d_2;
import com.startapp.android.publish.model.AdDetails;

import unnamed.ActivityFinisher;
import unnamed.DelayedPostRunnable;
import unnamed.MoveTouchListener;
import unnamed.OfferWallReceiver;
import unnamed.PostActionRunnable;
import unnamed.UiFinishRunnable;

public class c {
    private final Activity activity;
    private d_2 view;
    private BroadcastReceiver receiver;

    /** Without the ad's details (an activity brought back after its process ended) it just goes. */
    public c(Activity activity, AdDetails details) {
        this.activity = activity;
        if (details == null) {
            new ActivityFinisher(this).run();
            return;
        }
        view = new d_2(activity, this, details);
        activity.setContentView(view);
        d_2.d(view).setOnTouchListener(new MoveTouchListener(this));
        receiver = new OfferWallReceiver(this);
        activity.registerReceiver(receiver, new IntentFilter(StartAppAd.CLOSE_AD), Context.RECEIVER_NOT_EXPORTED);
    }

    public Activity b() {
        return activity;
    }

    /** The close broadcast. */
    public void o() {
        new PostActionRunnable(view).run();
    }

    /** From any thread. */
    public void close() {
        new UiFinishRunnable(this).run();
    }

    /** Left for the page of a click: the ad goes a while later. */
    public void paused() {
        if (view != null && d_2.clickedOut(view)) {
            new DelayedPostRunnable(view).run();
        }
    }

    public void destroy() {
        if (view != null) {
            activity.unregisterReceiver(receiver);
            d_2.release(view);
        }
    }
}
