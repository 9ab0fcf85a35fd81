/*
 * Completion callback of a clustering pass; it posts message 1 to ClusterHandler, which clears its
 * busy flag.
 */
package unnamed;

class ResetBusyRunnable implements Runnable
{
    final ClusterHandler handler;

    ResetBusyRunnable(ClusterHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(1);
    }
}
