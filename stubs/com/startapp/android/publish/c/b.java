// Stand-in for the bundled ad SDK: the HTML ad loader. It renders an ad's page in a WebView of its
// own and tells its listener (d) whether the page loads; a page it saw load once is not rendered
// again.
package com.startapp.android.publish.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.HashSet;
import java.util.Set;

import unnamed.HtmlWebViewClient;
import unnamed.LoadedAdRunnable;

public class b {
    private static final Set<String> loadedPages = new HashSet<>();

    public AdEventListener d;
    public Ad b_3;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public b(Context context, Ad ad, AdEventListener listener) {
        this.context = context;
        this.b_3 = ad;
        this.d = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad loaded) {
                loadedPages.add(loaded.getPage());
                listener.onReceiveAd(loaded);
            }

            @Override
            public void onFailedToReceiveAd(Ad failed) {
                listener.onFailedToReceiveAd(failed);
            }
        };
    }

    public static Handler a(b loader) {
        return loader.handler;
    }

    public void load(String page) {
        b_3.setPage(page);
        WebView view = new WebView(context);
        if (loadedPages.contains(page)) {
            handler.post(new LoadedAdRunnable(this, view));
            return;
        }
        view.setWebViewClient(new HtmlWebViewClient(this));
        view.loadUrl(page);
    }
}
