/*
 * Deferred onCreateView call: when applied, it asks the delegate from a.b(helper) for a view using
 * the stored inflater, parent and saved state, and puts that view into the container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;

public class OnCreateViewAction implements LifecycleAction {

    final a helper;
    final FrameLayout container;
    final LayoutInflater inflater;
    final Bundle savedState;
    final ViewGroup parent;

    public OnCreateViewAction(final a helper, final FrameLayout container,
                              final LayoutInflater inflater, final ViewGroup parent, final Bundle savedState) {
        this.helper = helper;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public int priority() {
        return 2;
    }

    @Override
    public void apply(final LifecycleDelegate delegate) {
        // Clearing first keeps exactly one delegate view in the container; replaying this action
        // again replaces the old view instead of stacking a second one.
        this.container.removeAllViews();
        this.container.addView(a.b(this.helper).onCreateView(this.inflater, this.parent,
                this.savedState));
    }
}
