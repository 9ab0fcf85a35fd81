/*
 * Deferred onResume call, carrying no arguments, applied to the delegate returned by a.b(helper);
 * its priority of 3 is the highest of the shown actions.
 */
package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;

public class OnResumeAction implements LifecycleAction {

    final a helper;

    public OnResumeAction(final a helper) {
        this.helper = helper;
    }

    @Override
    public int priority() {
        return 3;
    }

    @Override
    public void apply(final LifecycleDelegate delegate) {
        a.b(this.helper).onResume();
    }
}
