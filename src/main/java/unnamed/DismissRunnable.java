/*
 * Runnable that calls g.a with the owner and a null c, then removes the owner from b_3 and
 * unregisters the receiver returned by g.a(owner).
 */
package unnamed;

import com.startapp.android.publish.list3d.c;
import com.startapp.android.publish.list3d.g;

public class DismissRunnable implements Runnable {
    final g owner;

    public DismissRunnable(g owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        g.a(owner, (c) null);
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that exception is ignored here. If removeView throws it instead, the
        // unregister step is skipped.
        try {
            owner.b_3.removeView(owner);
            owner.getContext().unregisterReceiver(g.a(owner));
        } catch (java.lang.IllegalArgumentException iae) {
            // nothing to do here...
        }
    }
}
