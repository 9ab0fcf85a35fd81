/*
 * Deferred onInflate call: when applied, it passes the stored Activity, attribute Bundle and saved
 * state to onInflate on the delegate from a.b(helper).
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;

public class OnInflateAction implements LifecycleAction {

    final a helper;
    final Activity activity;
    final Bundle attributes;
    final Bundle savedState;

    public OnInflateAction(final a helper, final Activity activity,
                           final Bundle attributes, final Bundle savedState) {
        this.helper = helper;
        this.activity = activity;
        this.attributes = attributes;
        this.savedState = savedState;
    }

    /**
     * Priority 0 is the lowest of the shown actions, below OnCreateAction, OnCreateViewAction and
     * OnResumeAction.
     */
    @Override
    public int priority() {
        return 0;
    }

    @Override
    public void apply(final LifecycleDelegate delegate) {
        a.b(this.helper).onInflate(this.activity, this.attributes, this.savedState);
    }
}
