// Stand-in for Play services 4.x dynamic: takes the delegate once it is made.
package com.google.android.gms.dynamic;

public interface d {
    void a(LifecycleDelegate delegate);
}
