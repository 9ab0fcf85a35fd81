// Stand-in for Play services 4.x dynamic: runs a fragment's lifecycle on a delegate that may come
// later. Until the hook a(d) hands one to the dispatcher, calls are queued (their saved state
// kept) and replayed in order; a view asked for meanwhile shows that Play services are missing.
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.LinkedList;

import unnamed.LifecycleAction;
import unnamed.LifecycleDelegateDispatcher;
import unnamed.OnCreateAction;
import unnamed.OnCreateViewAction;
import unnamed.OnInflateAction;
import unnamed.OnResumeAction;
import unnamed.ResolveErrorClickListener;

public abstract class a {
    private final d dispatcher = new LifecycleDelegateDispatcher(this);
    private final LinkedList<LifecycleAction> actions = new LinkedList<LifecycleAction>();
    private LifecycleDelegate delegate;
    private Bundle savedState;

    public static void a(a helper, LifecycleDelegate delegate) {
        helper.delegate = delegate;
    }

    public static LinkedList<LifecycleAction> a(a helper) {
        return helper.actions;
    }

    public static LifecycleDelegate b(a helper) {
        return helper.delegate;
    }

    public static void a(a helper, Bundle savedState) {
        helper.savedState = savedState;
    }

    /** Makes the delegate, when it can, and hands it to the dispatcher. */
    protected abstract void a(d dispatcher);

    private void run(Bundle state, LifecycleAction action) {
        if (delegate != null) {
            action.apply(delegate);
            return;
        }
        actions.add(action);
        if (state != null) {
            if (savedState == null) {
                savedState = (Bundle) state.clone();
            } else {
                savedState.putAll(state);
            }
        }
        a(dispatcher);
    }

    private void trim(int priority) {
        while (!actions.isEmpty() && actions.getLast().priority() >= priority) {
            actions.removeLast();
        }
    }

    public void onInflate(Activity activity, Bundle attributes, Bundle state) {
        run(state, new OnInflateAction(this, activity, attributes, state));
    }

    public void onCreate(Bundle state) {
        run(state, new OnCreateAction(this, state));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        FrameLayout container = new FrameLayout(inflater.getContext());
        run(state, new OnCreateViewAction(this, container, inflater, parent, state));
        if (delegate == null) {
            showUnavailable(container);
        }
        return container;
    }

    private void showUnavailable(FrameLayout container) {
        Context context = container.getContext();
        int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("Les services Google Play ne sont pas disponibles.");
        panel.addView(text);
        if (code != ConnectionResult.SUCCESS) {
            Button button = new Button(context);
            button.setText("Installer");
            button.setOnClickListener(new ResolveErrorClickListener(this, context, code));
            panel.addView(button);
        }
        container.addView(panel);
    }

    public void onResume() {
        run(null, new OnResumeAction(this));
    }

    public void onPause() {
        if (delegate != null) {
            delegate.onPause();
        } else {
            trim(3);
        }
    }

    public void onDestroyView() {
        if (delegate != null) {
            delegate.onDestroyView();
        } else {
            trim(2);
        }
    }

    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            trim(1);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        } else if (savedState != null) {
            outState.putAll(savedState);
        }
    }
}
