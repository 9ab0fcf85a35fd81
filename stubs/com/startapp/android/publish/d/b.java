// Stand-in for the bundled ad SDK: reports an ad event (impression, click) by its URL. Nothing is
// sent; the reports are kept, in order, for whoever looks.
package com.startapp.android.publish.d;

import android.content.Context;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.e.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
    private static final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    public static void a(Context context, String url, Object extra) throws m {
        if (url == null || url.isEmpty()) {
            throw new m("nothing to report");
        }
        reports.add(url);
        h.a(3, "reported " + url);
    }

    public static List<String> reports() {
        return new ArrayList<>(reports);
    }
}
