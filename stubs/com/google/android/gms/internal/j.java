// Stand-in for Play services 4.x internal: a Base64 codec, URL-safe or standard.
package com.google.android.gms.internal;

public interface j {
    String a(byte[] raw, boolean urlsafe);

    byte[] a(String encoded, boolean urlsafe);
}
