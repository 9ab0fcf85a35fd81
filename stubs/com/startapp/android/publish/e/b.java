// Stand-in for the bundled ad SDK: tells its views when the system runs short of memory.
package com.startapp.android.publish.e;

import android.content.ComponentCallbacks;
import android.content.Context;

import unnamed.MemoryTrimListener;

public class b {
    public interface a {
        void a(int level);
    }

    /** Registers the listener; unregister with the returned callbacks. */
    public static ComponentCallbacks register(Context context, a listener) {
        ComponentCallbacks callbacks = new MemoryTrimListener(listener);
        context.getApplicationContext().registerComponentCallbacks(callbacks);
        return callbacks;
    }
}
