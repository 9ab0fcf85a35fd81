/*
 * Second step of the chain. It reads a delay from d_2.b for the shared controller and schedules
 * DelayedStepRunnable after that delay.
 */
package unnamed;

import com.startapp.android.publish.d_2;

class DelayedRunnable implements Runnable {

	final DelayedPostRunnable task;
	
	DelayedRunnable(DelayedPostRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		long i = d_2.b(task.controller);
		d_2.a(task.controller).postDelayed(new DelayedStepRunnable(this), i);
	}

}
