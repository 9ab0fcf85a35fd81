// Stand-in for the bundled ad SDK: its settings and placeholder ads, ready once loaded (from
// here, not from a server). Who asks before that is told through its c.m callback.
package com.startapp.android.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.c.m;
import com.startapp.android.publish.list3d.ListItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MetaData {
    /** The placeholder ads: each a word and a link to a store page, in turn; the last one is on a server, out of reach. */
    static final String[] ADS = {"Casques de vélo", "Antivols solides", "Sonnettes et lumières", "Vélos pliants"};

    private static boolean ready;
    private static boolean loading;
    private static final List<m> waiting = new ArrayList<>();

    private MetaData() {
    }

    public static boolean isReady() {
        return ready;
    }

    /** Runs the callback once the settings are loaded, at once if they are. */
    public static void whenReady(Context context, m callback) {
        if (ready) {
            callback.onFinishLoadingMeta();
            return;
        }
        waiting.add(callback);
        if (!loading) {
            loading = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                ready = true;
                loading = false;
                List<m> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                for (m waiter : callbacks) {
                    waiter.onFinishLoadingMeta();
                }
            });
        }
    }

    /**
     * The n-th placeholder ad's page: its word with a link (index 0) to its store page, and a link
     * (index 1) to more.
     */
    public static String adPage(int n) {
        int ad = n % ADS.length;
        if (ad == ADS.length - 1) {
            return "http://ads.invalid/banner/" + ad;
        }
        String store = "market://details?id=com.example.velo.ad" + ad + "&index=0";
        return "data:text/html," + Uri.encode("<html><body style=\"background:#FFF3E0;text-align:center\">"
                + "<a href=\"" + (smartRedirect(n) ? redirectPage(store) : store) + "\">Publicité : " + ADS[ad] + "</a> "
                + "<a href=\"" + "data:text/html," + Uri.encode("<p>" + ADS[ad] + " : en savoir plus</p>") + "&index=1\">En savoir plus</a>"
                + "</body></html>");
    }

    public static String adTitle(int n) {
        return ADS[n % ADS.length];
    }

    /** Whose clicks go through a tracking page first: the second ad's. */
    public static boolean smartRedirect(int n) {
        return n % ADS.length == 1;
    }

    /** A page that sends its reader on to the target, as a click-tracking page does. */
    public static String redirectPage(String target) {
        return "data:text/html," + Uri.encode("<meta http-equiv=\"refresh\" content=\"0;url=" + target + "\">Redirection...");
    }

    /** The offers of the offer wall, with their icons written as plain squares in the cache. */
    public static List<ListItem> offers(Context context) {
        List<ListItem> offers = new ArrayList<>();
        offers.add(new ListItem("Ouvrir l'application", "", context.getPackageName(), "{\"from\":\"offers\"}", false, icon(context, 0, Color.rgb(0x15, 0x65, 0xC0))));
        offers.add(new ListItem("Voir dans le store", "market://details?id=com.example.velo.offer1", null, null, false, icon(context, 1, Color.rgb(0x2E, 0x7D, 0x32))));
        offers.add(new ListItem("Page de l'offre", redirectPage("market://details?id=com.example.velo.offer2"), null, null, true, icon(context, 2, Color.rgb(0xEF, 0x6C, 0x00))));
        return offers;
    }

    private static String icon(Context context, int n, int color) {
        File file = new File(context.getCacheDir(), "offer-icon-" + n + ".png");
        if (!file.exists()) {
            Bitmap square = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            square.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return "";
            }
        }
        return file.toURI().toString();
    }
}
