// Stand-in for Play services 4.x: argument checks.
package com.google.android.gms.internal;

public final class du {
    public static <T> T c(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
