// Stand-in for the bundled ad SDK: the offer wall shown over an activity (in its window's decor,
// b_3). A tapped offer opens outside, or in a hidden WebView, and the wall goes a while later.
package com.startapp.android.publish.list3d;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.startapp.android.publish.e.b;

import java.util.List;

import unnamed.OfferWallCloseClickListener;
import unnamed.CloseKeyListener;
import unnamed.CloseOnBackKeyListener;
import unnamed.CloseRunnable;
import unnamed.DismissReceiver;
import unnamed.DismissRunnable;
import unnamed.ItemClickListener;
import unnamed.OfferWallTrimMemoryListener;

public class g extends FrameLayout {
    /** Dismisses the wall shown. */
    public static final String DISMISS = "com.startapp.android.Dismiss3D";

    /** An offer was tapped. */
    public static boolean a_3;
    public ViewManager b_3;
    private c list;
    private View loading;
    private WebView hidden;
    private final BroadcastReceiver dismissReceiver;
    private final ComponentCallbacks memory;
    private boolean closing;

    public g(Activity activity, ViewManager parent, List<ListItem> offers) {
        super(activity);
        b_3 = parent;
        setBackgroundColor(0xEE263238);
        list = new c(activity, offers);
        list.setOnItemClickListener(new ItemClickListener(this, offers));
        list.setOnKeyListener(new CloseKeyListener(this));
        int top = (int) (48 * activity.getResources().getDisplayMetrics().density);
        LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        below.topMargin = top;
        addView(list, below);
        Button close = new Button(activity);
        close.setText("Fermer");
        close.setOnClickListener(new OfferWallCloseClickListener(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, top, Gravity.TOP | Gravity.END));
        setFocusableInTouchMode(true);
        setOnKeyListener(new CloseOnBackKeyListener(this));
        dismissReceiver = new DismissReceiver(this);
        activity.registerReceiver(dismissReceiver, new IntentFilter(DISMISS), Context.RECEIVER_NOT_EXPORTED);
        memory = b.register(activity, new OfferWallTrimMemoryListener(this));
    }

    /** Shows the wall over the activity. */
    public static g show(Activity activity, List<ListItem> offers) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        g wall = new g(activity, decor, offers);
        decor.addView(wall, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        wall.requestFocus();
        return wall;
    }

    /** Closes the wall. */
    public void a() {
        if (!closing) {
            closing = true;
            getContext().getApplicationContext().unregisterComponentCallbacks(memory);
            post(new DismissRunnable(this));
        }
    }

    /** Closes the wall after the delay. */
    public void b(int delayMs) {
        postDelayed(new CloseRunnable(this), delayMs);
    }

    public static BroadcastReceiver a(g wall) {
        return wall.dismissReceiver;
    }

    public static void a(g wall, c list) {
        wall.list = list;
    }

    public static void a(g wall, View loading) {
        wall.loading = loading;
    }

    public static void a(g wall, WebView hidden) {
        wall.hidden = hidden;
    }

    public static View b(g wall) {
        return wall.loading;
    }

    public static String c() {
        return "Offer wall: ";
    }

    /** How long the wall stays after an offer opened. */
    public static int c(g wall) {
        return 2000;
    }

    public static WebView d(g wall) {
        return wall.hidden;
    }
}
