// Stand-in for Play services 4.x dynamic: an object handed across a binder.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface b extends IInterface {
}
