// Stand-in for the bundled ad SDK: the offer wall as a screen of its own. A tapped offer opens its
// package or its URL, outside or followed in a hidden WebView behind a progress dialog.
package com.startapp.android.publish.list3d;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.startapp.android.publish.MetaData;

import java.util.List;

import unnamed.CloseClickListener;
import unnamed.CloseDialogsRunnable;
import unnamed.FinishReceiver;
import unnamed.ListItemClickListener;

public class List3DActivity extends Activity {
    /** Closes the offer wall. */
    public static final String CLOSE = "com.startapp.android.CloseList3D";

    private List<ListItem> offers;
    private WebView webView;
    private ProgressDialog progress;
    private BroadcastReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Offres");
        offers = MetaData.offers(this);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(this);
        close.setText("Fermer");
        close.setOnClickListener(new CloseClickListener(this));
        screen.addView(close);
        c list = new c(this, offers);
        list.setOnItemClickListener(new ListItemClickListener(this));
        screen.addView(list);
        setContentView(screen);
        finishReceiver = new FinishReceiver(this);
        registerReceiver(finishReceiver, new IntentFilter(CLOSE), Context.RECEIVER_NOT_EXPORTED);
        new Handler(Looper.getMainLooper()).post(new CloseDialogsRunnable(this));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    public static List<ListItem> a(List3DActivity activity) {
        return activity.offers;
    }

    public static void a(List3DActivity activity, WebView webView) {
        activity.webView = webView;
    }

    public static WebView b(List3DActivity activity) {
        return activity.webView;
    }

    public static void a(List3DActivity activity, ProgressDialog progress) {
        activity.progress = progress;
    }

    public static ProgressDialog c(List3DActivity activity) {
        return activity.progress;
    }
}
