// Stand-in for Play services 4.x: a result holding data to release.
package com.google.android.gms.common.api;

public interface Releasable {
    void release();
}
