package unnamed;

/**
 * The owner a NoOpRunnable keeps; nothing in the sources says more of it.
 */
class TaskOwner {
}
