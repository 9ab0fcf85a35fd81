/*
 * When run, broadcasts ACTION_CLOSE_SYSTEM_DIALOGS from the List3DActivity, asking open system
 * dialogs such as the notification shade to close.
 */
package unnamed;

import android.content.Intent;

import com.startapp.android.publish.list3d.List3DActivity;

public class CloseDialogsRunnable implements Runnable {
	final List3DActivity activity;

	public CloseDialogsRunnable(List3DActivity list3dActivity) {
		super();
		activity = list3dActivity;
	}

	@Override
	public void run() {
		Intent closeDialogs = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		activity.sendBroadcast(closeDialogs);
	}
}
