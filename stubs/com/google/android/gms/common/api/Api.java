// Stand-in for Play services 4.x: an API of Play services; a is the client of one.
package com.google.android.gms.common.api;

public final class Api {
    private Api() {
    }

    public interface a {
    }
}
