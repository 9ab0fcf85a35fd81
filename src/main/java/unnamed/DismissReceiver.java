/*
 * Broadcast receiver that, for any intent it receives, passes the intent's action to h.a and then
 * calls owner.a(). The filter it is registered with decides which actions arrive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.android.publish.e.h;
import com.startapp.android.publish.list3d.g;

public class DismissReceiver extends BroadcastReceiver {
	final g owner;

	public DismissReceiver(g owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		h.a(2, "Dismiss3DBroadcastReceiver::onReceive - action = [" + intent.getAction() + "]");
		owner.a();
	}
}
