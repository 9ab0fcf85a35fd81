/*
 * Wraps an IBinder so it can be passed as the dynamic interface; asBinder returns the stored
 * binder unchanged.
 */
package unnamed;

import android.os.IBinder;

public class BinderWrapper implements com.google.android.gms.dynamic.b {

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    private IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
