// Stand-in for the bundled ad SDK: click reports and the smart redirect, which follows a click's
// URL in a hidden WebView, behind a progress dialog, until it reaches a store page.
package com.startapp.android.publish.e;

import android.app.ProgressDialog;
import android.content.Context;
import android.webkit.WebView;

import unnamed.AdActionTask;
import unnamed.RedirectWebViewClient;
import unnamed.WebViewCancelListener;

public class o {
    private static boolean redirecting;
    private static ProgressDialog progress;

    /** Reports a click. */
    public static void b(Context context, String url) {
        new AdActionTask(context, url).execute((Void[]) null);
    }

    public static void a(Context context, boolean redirecting) {
        o.redirecting = redirecting;
    }

    public static boolean isRedirecting() {
        return redirecting;
    }

    public static void a(Context context, String url, int timeoutMs) {
        b(context, url);
        a(context, true);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        progress = ProgressDialog.show(context, null, "Chargement...", true, true, new WebViewCancelListener(webView));
        webView.setWebViewClient(new RedirectWebViewClient(context, timeoutMs, progress, url, () -> h.a(3, "redirected from " + url)));
        webView.loadUrl(url);
    }

    /** The redirect is over. */
    public static void d() {
        redirecting = false;
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
