/*
 * Key listener that calls a() on the controller for every key event and consumes it. The down and
 * up of one press are separate events, so each one triggers the call.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.startapp.android.publish.d_2;

public class KeyDismissListener implements View.OnKeyListener {

	final d_2 controller;
	
	public KeyDismissListener(d_2 controller) {
		this.controller = controller;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		controller.a();
		return true;
	}

}
