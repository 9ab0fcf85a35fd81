/*
 * Click handler for g's item list that opens the clicked item's target. Each click first sets
 * g.a_3, passes n.a's result to g.a and adds g.b's view to the owner. An item with a package name
 * then goes to launchExternalApp. An item without one goes either to an external VIEW intent or to
 * a new WebView driven by DelayedWebViewClient, depending on the item's i() flag.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.e.n;
import com.startapp.android.publish.e.o;
import com.startapp.android.publish.list3d.ListItem;
import com.startapp.android.publish.list3d.g;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    final g owner;
    final List items;

    public ItemClickListener(g owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    private void launchExternalApp(String packageName, String intentDetails, String url,
            int delay) {
        // o.b is called with the URL before the package is resolved, whether or not a launch
        // intent is found.
        o.b(owner.getContext(), url);
        // getLaunchIntentForPackage returns null when the package has no launch activity; nothing
        // is then started.
        Intent launchIntent = owner.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null && intentDetails != null) {
          try {
            // Each JSON member becomes a string extra, so {"ref":7} adds extra ref = "7". A
            // JSONException is passed to h.a, and the launch still goes ahead with whatever extras
            // were already added.
            JSONObject extras = new JSONObject(intentDetails);
            Iterator<?> keys = extras.keys();
            while (keys.hasNext()) {
              String key = String.valueOf(keys.next());
              launchIntent.putExtra(key,
                  String.valueOf(extras.get(key)));
            }
          } catch (JSONException je) {
            h.a(6,
                "Couldn't parse intent details json!", je);
          }
        }
        if (launchIntent != null)
          owner.getContext().startActivity(launchIntent);
        // owner.b(delay) runs even when no launch intent was found.
        owner.b(delay);
      }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        g.a_3 = true;
        g.a(owner, n.a(owner.getContext()));
        owner.addView(g.b(owner));
        // position indexes items directly, so items must hold its entries in the same order as the
        // list's adapter.
        String url = ((ListItem) this.items.get(position)).b();
        boolean openInWebView = ((ListItem) this.items.get(position)).i();
        String packageName = ((ListItem) this.items.get(position)).l();
        String intentDetails = ((ListItem) this.items.get(position)).k();
        int delay = g.c(owner);
        // An item with no package and an empty URL launches nothing and skips owner.b.
        if (packageName == null || TextUtils.isEmpty(packageName)) {
          if (!TextUtils.isEmpty(url)) {
            if (!openInWebView) {
              Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
              intent.addFlags(344457216);
              owner.getContext().startActivity(intent);
              owner.b(delay);
            } else {
              // In this branch, owner.b is called only later, and only if the WebView's client
              // intercepts a store link.
              g.a(owner, new WebView(owner.getContext()));
              g.d(owner).getSettings().setJavaScriptEnabled(true);
              g.d(owner).setWebChromeClient(new WebChromeClient());
              g.d(owner).setWebViewClient(new DelayedWebViewClient(owner, delay));
              g.d(owner).loadUrl(url);
            }
          }
        } else {
          launchExternalApp(packageName, intentDetails, url, delay);
        }
      }
}
