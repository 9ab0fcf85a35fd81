// Stand-in for Play services 4.x location: receives the fixes a LocationClient delivers.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
