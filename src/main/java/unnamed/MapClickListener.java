package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.calvavio.activities.MapWrapperFragment;
import com.calvavio.core.R;
import com.calvavio.viewextensions.UIHelpers;

/**
 * MapClick Listener (for a click anywhere on the map). It de-selects the currently selected bike marker (if any) and hides the description if shown
 */
public class MapClickListener implements GoogleMap.OnMapClickListener {
    /**
     * The fragment whose selection and detail overlay are reset.
     */
    final MapWrapperFragment fragment;

    public MapClickListener(MapWrapperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        //De-select the selected station marker (if selected)
        MapWrapperFragment.deselectMarker(fragment);

        // Any map click deselects first; the overlay closes only if it is showing.
        View overlay = MapWrapperFragment.getMapView(fragment).findViewById(R.id.stationPart);

        //If we have previously shown the station details, we close it
        if (overlay.getVisibility() != View.GONE) {
            // No follow-up runnable, unlike a marker click, so the camera stays where it is.
            UIHelpers.animateClose(fragment.getActivity(), overlay, 130, null);
        }
    }
}
