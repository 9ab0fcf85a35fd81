/*
 * Runnable wrapper that calls owner.a() on the g it was built with when run.
 */
package unnamed;

import com.startapp.android.publish.list3d.g;

public class CloseRunnable implements Runnable {
    final g owner;

    public CloseRunnable(g owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.a();
    }
}
