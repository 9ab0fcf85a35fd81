// Stand-in for Play services 4.x: base of the games service's callbacks.
package com.google.android.gms.internal;

public abstract class ew {
}
