package unnamed;

import com.google.android.gms.maps.model.Marker;
import com.calvavio.activities.MapWrapperFragment;

/**
 * Centers the map to the position of the marker, keeping the current zoom
 */
class MarkerCenterRunnable implements Runnable {
    /**
     * Gives access to the fragment whose map fragment moves the camera.
     */
    final MapMarkerClickListener owner;
    private final Marker marker;

    MarkerCenterRunnable(MapMarkerClickListener owner, Marker marker) {
        this.owner = owner;
        this.marker = marker;
    }

    @Override
    public void run() {
        // The current zoom is read at run time, so a zoom change made during the close animation
        // is kept.
        MapWrapperFragment.getMapFragment(owner.fragment).moveCamera(marker.getPosition(), MapWrapperFragment.getMapFragment(owner.fragment).getMap().getCameraPosition().zoom);
    }
}
