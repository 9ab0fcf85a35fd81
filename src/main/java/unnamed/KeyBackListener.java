package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.startapp.android.publish.d_2;

/**
 * The back key's release closes the controller; other keys go on.
 */
public class KeyBackListener implements View.OnKeyListener {

	final d_2 controller;
	
	public KeyBackListener(d_2 controller) {
		this.controller = controller;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;
		if (event.getAction() == KeyEvent.ACTION_UP)
			controller.a();
		// Consuming the back key stops default back handling from reaching the view.
		return true;
	}

}
