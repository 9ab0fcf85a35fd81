/*
 * Extends the clustering library's manager so that a camera change forwards the new position to
 * the renderer when the renderer listens for camera changes, then stores the map's current camera
 * position and re-runs clustering.
 */
package com.calvavio.androidutils.extensions;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/**
 * Simple extension of {@link com.google.maps.android.clustering.ClusterManager} from
 * <a href="https://github.com/googlemaps/android-maps-utils">https://github.com/googlemaps/android-maps-utils</a>
 * that re-clusters on every camera change.
 */
public class BikeClusterManager<T extends ClusterItem> extends ClusterManager<T>{

    /**
     * Kept so onCameraChange can read the camera position from the map itself rather than using
     * only the value passed in.
     */
    private GoogleMap map;
    public BikeClusterManager(Context context, GoogleMap map) {
        super(context, map);
        this.map = map;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The renderer gets the camera change only if it implements the camera listener; otherwise
        // the call is skipped.
        if (mRenderer instanceof GoogleMap.OnCameraChangeListener) {
            ((GoogleMap.OnCameraChangeListener) mRenderer).onCameraChange(cameraPosition);
        }

        // Fills the inherited previous-position field from the live map before cluster() runs.
        mPreviousCameraPosition = map.getCameraPosition();
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return super.onMarkerClick(marker);
    }
}
