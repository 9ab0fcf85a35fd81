/*
 * Broadcast receiver that finishes the given List3DActivity on any intent it receives. Which
 * intents arrive depends on the filter it is registered with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.list3d.List3DActivity;

public class FinishReceiver extends BroadcastReceiver {
	final List3DActivity activity;

	public FinishReceiver(List3DActivity list3dActivity) {
		super();
		activity = list3dActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}

}
