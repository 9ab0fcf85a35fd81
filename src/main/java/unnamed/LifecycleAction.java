/*
 * A deferred lifecycle call with a numeric priority, applied to a LifecycleDelegate.
 */
package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

public interface LifecycleAction {

    int priority();
    void apply(LifecycleDelegate lifecycleDelegate);
}
