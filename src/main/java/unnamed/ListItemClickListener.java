/*
 * Handles a tap on an entry of the List3DActivity list, reading the values it names packageUrl,
 * showInAppBrowser, packageName and intentDetails from List3DActivity.a. An entry with a package
 * name launches that package, with the details added as string extras. Otherwise a non-empty URL
 * opens either through an outside ACTION_VIEW intent or in a new WebView with JavaScript enabled,
 * driven by ListWebViewClient while a progress dialog shows. In the WebView case, finishing the
 * activity is left to ListWebViewClient and its timer.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.startapp.android.publish.list3d.List3DActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
	final List3DActivity activity;

	public ListItemClickListener(List3DActivity list3dActivity) {
		super();
		activity = list3dActivity;
	}

	private void launchPackage(String packageName, String intentDetails, String appName) {
		com.startapp.android.publish.e.o.b(activity, appName);
		PackageManager pm = activity.getPackageManager();
		// This returns null if the package has no launch activity; nothing is then started.
		Intent intent = pm.getLaunchIntentForPackage(packageName);
		
		// Every JSON value is added through String.valueOf, so {"a":1} adds extra a = "1". A parse
		// failure leaves the intent without extras, and it is still launched.
		if (intent != null && intentDetails != null) {
			try {
				JSONObject json = new JSONObject(intentDetails);
				Iterator<String> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					intent.putExtra(key, String.valueOf(json.get(key)));
				}
			} catch (JSONException e) {
				com.startapp.android.publish.e.h.a(6, "Couldn't parse intent details json!", e);
			}
		}
		
		if (intent != null)
			activity.startActivity(intent);
		// Finishes even when no launch intent was found for the package.
		activity.finish();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	String packageUrl = List3DActivity.a(activity).get(position).b();
    	boolean showInAppBrowser = List3DActivity.a(activity).get(position).i();
    	String packageName = List3DActivity.a(activity).get(position).l();
    	String intentDetails = List3DActivity.a(activity).get(position).k();
    	// A non-empty package name takes priority over both the URL and the in-app flag.
    	if ((packageName != null) && (!TextUtils.isEmpty(packageName))) {
    		launchPackage(packageName, intentDetails, packageUrl);
    		return;
    	}
    	
		// An empty or null URL with no package name does nothing, and the activity stays open.
		if (!TextUtils.isEmpty(packageUrl))
		{
			if (!showInAppBrowser) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageUrl));
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        activity.startActivity(intent);
				activity.finish();
			}
			else
			{
				// The new WebView is read back through List3DActivity.b for setup.
				// ProgressCancelListener uses the same accessor to stop it.
				List3DActivity.a(activity, new WebView(activity.getApplicationContext()));
				List3DActivity.b(activity).getSettings().setJavaScriptEnabled(true);
				List3DActivity.b(activity).setWebChromeClient(new WebChromeClient());
				List3DActivity.b(activity).setWebViewClient(new ListWebViewClient(activity));
				List3DActivity.b(activity).loadUrl(packageUrl);
				
				com.startapp.android.publish.e.o.a(activity, true);
				// ListWebViewClient later dismisses the dialog returned by List3DActivity.c.
				List3DActivity.a(activity, ProgressDialog.show(activity, null, "Loading....", false, false, new ProgressCancelListener(this)));
			}
		}
	}

}
