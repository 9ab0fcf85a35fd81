/*
 * Deferred onCreate call: when applied, it calls onCreate with the saved Bundle on the delegate
 * returned by a.b(helper).
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;

public class OnCreateAction implements LifecycleAction {

    final a helper;
    final Bundle savedState;

    public OnCreateAction(final a helper, final Bundle savedState) {
        this.helper = helper;
        this.savedState = savedState;
    }

    /**
     * Priority 1 places it after OnInflateAction (0) and before OnCreateViewAction (2).
     */
    @Override
    public int priority() {
        return 1;
    }

    @Override
    public void apply(final LifecycleDelegate lifecycleDelegate) {
        a.b(this.helper).onCreate(this.savedState);
    }
}
