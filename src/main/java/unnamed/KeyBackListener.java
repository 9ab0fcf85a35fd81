package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.startapp.android.publish.d_2;

/**
 * Every key event is handled the same way, with no check of key code or action.
 */
public class KeyBackListener implements View.OnKeyListener {

	final d_2 controller;
	
	public KeyBackListener(d_2 controller) {
		this.controller = controller;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		controller.a();
		// Consuming all keys stops default back handling from reaching the view.
		return true;
	}

}
