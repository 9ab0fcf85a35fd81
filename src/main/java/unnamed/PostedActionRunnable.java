/*
 * Second step of PostActionRunnable: calls a() on the controller the outer task holds.
 */
package unnamed;

class PostedActionRunnable implements Runnable {

	final PostActionRunnable task;
	
	PostedActionRunnable(PostActionRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.controller.a();
	}

}
