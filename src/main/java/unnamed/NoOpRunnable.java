package unnamed;

/**
 * Runnable whose run() does nothing; it only keeps a TaskOwner reference.
 */
class NoOpRunnable implements Runnable {

	final TaskOwner owner;
	
	NoOpRunnable(TaskOwner owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
	}

}
