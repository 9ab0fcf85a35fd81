// Stand-in for Play services 4.x: the games service's interface (the stand-in has none: its
// service runs in process, in PlayGames).
package com.google.android.gms.internal;

public interface fc {
}
