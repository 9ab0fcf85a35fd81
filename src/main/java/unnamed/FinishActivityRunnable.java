/*
 * Inner step of UiFinishRunnable: runs on the UI thread and calls finish() on the host's b().
 */
package unnamed;

class FinishActivityRunnable implements Runnable {

	final UiFinishRunnable task;
	
	FinishActivityRunnable(UiFinishRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.host.b().finish();
	}

}
