/*
 * Receives a new LifecycleDelegate, passes it to a.a(helper, delegate), then runs each
 * LifecycleAction in the collection returned by a.a(helper), clears that collection and finally
 * calls a.a(helper, null).
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;

import java.util.Iterator;

public class LifecycleDelegateDispatcher implements com.google.android.gms.dynamic.d {

    final a helper;

    public LifecycleDelegateDispatcher(final a helper) {
        this.helper = helper;
    }

    @Override
    public void a(final LifecycleDelegate delegate) {
        a.a(this.helper, delegate);
        // Replay the queued lifecycle actions on the new delegate
        Iterator iterator = a.a(this.helper).iterator();
        // Actions receive a.b(helper), not the delegate argument, in iteration order; priority is
        // not consulted here.
        while (iterator.hasNext()) {
            ((LifecycleAction) iterator.next()).apply(a.b(this.helper));
        }
        a.a(this.helper).clear();
        a.a(this.helper, (Bundle) null);
    }
}
