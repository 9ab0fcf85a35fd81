/*
 * Callback that captures a loader, ad preferences and an event listener. When onFinishLoadingMeta
 * fires, it passes the preferences and listener to loader.a, so that call waits until the meta
 * step signals completion.
 */
package unnamed;

import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.b_2;
import com.startapp.android.publish.c.m;
import com.startapp.android.publish.model.AdPreferences;

public class MetaLoadedAction implements m {

	final b_2 loader;
	final AdPreferences preferences;
	final AdEventListener listener;
	
	public MetaLoadedAction(b_2 loader, AdPreferences preferences, AdEventListener listener) {
		this.loader = loader;
		this.preferences = preferences;
		this.listener = listener;
	}

	@Override
	public void onFinishLoadingMeta() {
		loader.a(preferences, listener);
	}

}
