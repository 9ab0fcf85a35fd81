/*
 * Touch listener that returns true only for ACTION_MOVE, so move events are reported as handled.
 * Down, up and other actions return false, so normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.startapp.android.publish.b.c;

public class MoveTouchListener implements View.OnTouchListener {

	final c host;
	
	public MoveTouchListener(c host) {
		this.host = host;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}

}
