// Stand-in for the bundled ad SDK: the standard banner, a placeholder HTML ad in a WebView,
// loaded again at its refresh period while it shows.
package com.startapp.android.publish.banner.bannerstandard;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.b_2;
import com.startapp.android.publish.banner.BannerOptions;
import com.startapp.android.publish.model.AdPreferences;

import unnamed.BannerSize;
import unnamed.RefreshTimerTask;
import unnamed.StandardTouchListener;
import unnamed.StandardWebViewClient;

public class BannerStandard extends FrameLayout {
    private final BannerOptions options;
    private final WebView webView;
    private final StandardTouchListener touchListener;
    private final Ad ad = new Ad();

    public BannerStandard(Context context, BannerOptions options) {
        super(context);
        this.options = options;
        webView = new WebView(context);
        touchListener = new StandardTouchListener(this);
        webView.setOnTouchListener(touchListener);
        webView.setWebViewClient(new StandardWebViewClient(this));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        a(this);
    }

    /** Loads the next ad, then waits the refresh period for the one after. */
    public static void a(BannerStandard banner) {
        banner.next();
        banner.postDelayed(new RefreshTimerTask(banner, banner.touchListener), banner.options.getRefreshMs());
    }

    /** An ad that fails to load gives way to the next. */
    private void next() {
        new b_2(getContext(), ad).load(new AdPreferences(getContext().getPackageName(), "banner/" + BannerSize.M), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad loaded) {
                webView.loadUrl(loaded.getPage());
            }

            @Override
            public void onFailedToReceiveAd(Ad failed) {
                next();
            }
        });
    }

    public static WebView c(BannerStandard banner) {
        return banner.webView;
    }

    /** The ad shown. */
    public static Ad f(BannerStandard banner) {
        return banner.ad;
    }
}
