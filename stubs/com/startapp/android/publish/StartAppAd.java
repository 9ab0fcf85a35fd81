// Stand-in for the bundled ad SDK: a full-screen ad. It loads a placeholder ad, shows it in the
// SDK's FullScreenActivity, and closes it on close(), replying by broadcast once asked to close.
package com.startapp.android.publish;

import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.model.AdDetails;
import com.startapp.android.publish.model.AdPreferences;

import java.util.HashMap;
import java.util.Map;

public class StartAppAd extends Ad {
    /** Closes the full-screen ad shown. */
    public static final String CLOSE_AD = "com.startapp.android.CloseAdActivity";
    /** Sent once the full-screen ad was asked to close. */
    public static final String CLOSE_AD_REPLY = "com.startapp.android.CloseAdActivityReply";

    private static final Map<Integer, StartAppAd> shown = new HashMap<>();
    private static int lastId;

    private final Context context;
    private AdDisplayListener displayListener;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdEventListener listener) {
        new b_2(context, this).load(new AdPreferences(context.getPackageName(), "fullscreen"), listener);
    }

    /** Shows the loaded ad; false when none is loaded. */
    public boolean showAd(AdDisplayListener listener) {
        if (getPage() == null) {
            return false;
        }
        displayListener = listener;
        int id = ++lastId;
        shown.put(id, this);
        context.startActivity(new Intent(context, FullScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("ad", id)
                .putExtra("details", new AdDetails(getPage(), "click/" + getPage().hashCode(), new boolean[] {false, true}, 1500)));
        return true;
    }

    public void close() {
        context.sendBroadcast(new Intent(CLOSE_AD).setPackage(context.getPackageName()));
        context.sendBroadcast(new Intent(CLOSE_AD_REPLY).setPackage(context.getPackageName()));
    }

    static void displayed(int id) {
        StartAppAd ad = shown.get(id);
        if (ad != null && ad.displayListener != null) {
            ad.displayListener.adDisplayed(ad);
        }
    }

    static void hidden(int id) {
        StartAppAd ad = shown.remove(id);
        if (ad != null && ad.displayListener != null) {
            ad.displayListener.adHidden(ad);
        }
    }
}
