/*
 * First step of a three-task chain. It posts a DelayedRunnable to the object from
 * d_2.a(controller), and that task then schedules DelayedStepRunnable.
 */
package unnamed;

import com.startapp.android.publish.d_2;

public class DelayedPostRunnable implements Runnable {

	final d_2 controller;
	
	public DelayedPostRunnable(d_2 controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		d_2.a(controller).post(new DelayedRunnable(this));
	}

}
