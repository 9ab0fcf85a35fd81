// Stand-in for android-maps-utils (the modified copy the app was built on): an item to cluster.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
