// Stand-in for the bundled ad SDK: the splash controller. Its activity shows the splash screen
// while a full-screen ad loads; the ad then shows in place of the activity, for a while at most,
// and the app goes on (the next intent) once the ad is gone, has failed or was too long to load.
package com.startapp.android.publish.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;

import unnamed.SplashAdListener;
import unnamed.SplashDisplayListener;
import unnamed.SplashDisplayTimeoutRunnable;
import unnamed.SplashLoadTimeoutRunnable;
import unnamed.SplashShowRunnable;
import unnamed.SplashTimeoutGuardRunnable;

public class a {
    private final Activity activity;
    private final SplashConfig config;
    private final Intent next;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StartAppAd ad;
    private boolean showing;
    private boolean failed;
    private boolean expired;
    private boolean hidden;
    private boolean finished;
    private boolean pending;

    public a(Activity activity, SplashConfig config, Intent next) {
        this.activity = activity;
        this.config = config;
        this.next = next;
        this.ad = new StartAppAd(activity);
    }

    public void start() {
        handler.post(new SplashShowRunnable(this));
    }

    /** Whether the splash may go on. */
    public static boolean a(a splash) {
        return !splash.finished && !splash.activity.isFinishing();
    }

    /** Runs the step later, unless the splash is over by then. */
    public static void a(a splash, Runnable step) {
        splash.pending = true;
        splash.handler.post(new SplashTimeoutGuardRunnable(splash, step));
    }

    public static void a(a splash, boolean hidden) {
        splash.hidden = hidden;
    }

    public static void a(a splash, StartAppAd ad) {
        splash.ad = ad;
    }

    /** Shows the splash screen. */
    public static void b(a splash) {
        TextView screen = new TextView(splash.activity);
        screen.setText(splash.config.getText());
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(0xFF1565C0);
        screen.setTextColor(0xFFFFFFFF);
        splash.activity.setContentView(screen);
    }

    public static void b(a splash, boolean showing) {
        splash.showing = showing;
    }

    /** Loads the ad, for the load time at most. */
    public static void c(a splash) {
        splash.ad.loadAd(new SplashAdListener(splash));
        splash.handler.postDelayed(new SplashLoadTimeoutRunnable(splash), splash.config.getLoadTimeoutMs());
    }

    public static void c(a splash, boolean failed) {
        splash.failed = failed;
    }

    /** The splash is over: the app goes on. */
    public static void d(a splash) {
        if (!splash.finished) {
            splash.finished = true;
            if (!splash.activity.isFinishing()) {
                splash.activity.finish();
            }
            if (splash.next != null) {
                splash.activity.getApplicationContext().startActivity(new Intent(splash.next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public static void d(a splash, boolean pending) {
        splash.pending = pending;
    }

    public static boolean e(a splash) {
        return splash.expired;
    }

    public static void e(a splash, boolean expired) {
        splash.expired = expired;
    }

    public static StartAppAd f(a splash) {
        return splash.ad;
    }

    public static AdDisplayListener g(a splash) {
        return new SplashDisplayListener(splash);
    }

    /** The ad shows: it may stay for the display time. */
    public static void h(a splash) {
        splash.handler.postDelayed(new SplashDisplayTimeoutRunnable(splash), splash.config.getDisplayTimeoutMs());
    }

    public static Activity i(a splash) {
        return splash.activity;
    }

    public static boolean j(a splash) {
        return splash.finished;
    }

    public static boolean k(a splash) {
        return splash.showing;
    }

    public static boolean l(a splash) {
        return splash.failed;
    }

    public static boolean m(a splash) {
        return splash.hidden;
    }
}
