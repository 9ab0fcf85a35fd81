/*
 * Last step of the chain: calls a(1000) on the controller reached through the two earlier tasks.
 */
package unnamed;

class DelayedStepRunnable implements Runnable {

	final DelayedRunnable task;
	
	DelayedStepRunnable(DelayedRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.task.controller.a(1000);
	}

}
