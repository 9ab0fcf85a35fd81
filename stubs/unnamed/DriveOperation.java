// Stand-in for Play services 4.x drive: the pending result of a drive call. It runs on a client,
// keeps the result the service's callback hands it, and gives it to the listener.
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;

public abstract class DriveOperation<R extends Result> implements a$c<R> {
    private R result;
    private Object listener;

    protected abstract void a(Object listener, Result result);

    public abstract Result b(Status status);

    protected abstract void b(Api.a client);

    public final void run(Api.a client) {
        b(client);
    }

    @Override
    public void a(R result) {
        this.result = result;
        if (listener != null) {
            a(listener, result);
        }
    }

    public void addResultCallback(Object listener) {
        this.listener = listener;
        if (result != null) {
            a(listener, result);
        }
    }
}
