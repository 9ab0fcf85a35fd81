// Stand-in for the bundled ad SDK: the ad loader. Its request (publisher, device signal, the
// newest installed packages) stays on the device; the answer is the next placeholder ad.
package com.startapp.android.publish;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.e.i;
import com.startapp.android.publish.model.AdPreferences;

import java.util.Collections;
import java.util.List;

import unnamed.InstallTimeComparator;
import unnamed.MetaLoadedAction;

public class b_2 {
    private final Context context;
    private final Ad ad;

    public b_2(Context context, Ad ad) {
        this.context = context;
        this.ad = ad;
    }

    /** Loads an ad once the settings are ready. */
    public void load(AdPreferences preferences, AdEventListener listener) {
        MetaData.whenReady(context, new MetaLoadedAction(this, preferences, listener));
    }

    public void a(AdPreferences preferences, AdEventListener listener) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        Collections.sort(packages, new InstallTimeComparator());
        h.a(3, "ad request: publisher=" + preferences.getPublisherId() + " signal=" + i.a(context)
                + " newest=" + (packages.isEmpty() ? "" : packages.get(0).packageName));
        int n = ad.next();
        ad.setSmartRedirect(new boolean[] {MetaData.smartRedirect(n)});
        new com.startapp.android.publish.c.b(context, ad, listener).load(MetaData.adPage(n));
    }
}
