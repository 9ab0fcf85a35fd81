// Stand-in for the bundled ad SDK: the full-screen ad view, the ad's page in a WebView with a
// close button.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.startapp.android.publish.b.c;
import com.startapp.android.publish.e.b;
import com.startapp.android.publish.e.o;
import com.startapp.android.publish.model.AdDetails;

import unnamed.AdActionRunnable;
import unnamed.AdWebViewClient;
import unnamed.KeyBackListener;
import unnamed.KeyDismissListener;
import unnamed.TrimMemoryListener;

public class d_2 extends FrameLayout {
    private final c host;
    private final AdDetails details;
    private final WebView webView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ComponentCallbacks memory;
    private boolean clicked;
    private boolean closed;

    public d_2(Activity activity, c host, AdDetails details) {
        super(activity);
        this.host = host;
        this.details = details;
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(this));
        webView.setOnKeyListener(new KeyBackListener(this));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Fermer");
        close.setOnClickListener(v -> new AdActionRunnable(this).run());
        close.setOnKeyListener(new KeyDismissListener(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        memory = b.register(activity, new TrimMemoryListener(this));
        webView.loadUrl(details.getPage());
        webView.requestFocus();
    }

    /** Closes the ad. */
    public void a() {
        if (!closed) {
            closed = true;
            host.close();
        }
    }

    /** Closes the ad after the delay. */
    public void a(int delayMs) {
        handler.postDelayed(new AdActionRunnable(this), delayMs);
    }

    public static Handler a(d_2 view) {
        return view.handler;
    }

    /** How long the ad stays after a click sent its reader outside. */
    public static long b(d_2 view) {
        return view.details.getCloseDelayMs();
    }

    /** A link of the ad was clicked: the click is reported. */
    public static void c(d_2 view) {
        view.clicked = true;
        o.b(view.getContext(), view.details.getClickUrl());
    }

    /** The ad's page, hidden while it fails to load. */
    public static View d(d_2 view) {
        return view.webView;
    }

    public static boolean[] e(d_2 view) {
        return view.details.getStayInApp();
    }

    public static boolean clickedOut(d_2 view) {
        return view.clicked;
    }

    public static void release(d_2 view) {
        view.getContext().getApplicationContext().unregisterComponentCallbacks(view.memory);
    }
}
