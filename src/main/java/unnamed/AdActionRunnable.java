package unnamed;

import com.startapp.android.publish.d_2;

/**
 * Runnable that only calls a() on the held controller each time it is run, so that call can be
 * posted or scheduled like any task.
 */
public class AdActionRunnable implements Runnable {

	final d_2 controller;
	
	public AdActionRunnable(d_2 controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.a();
	}

}
