// Stand-in for Play services 4.x: the callback a result is handed to.
package com.google.android.gms.common.api;

public interface a$c<R> {
    void a(R result);
}
