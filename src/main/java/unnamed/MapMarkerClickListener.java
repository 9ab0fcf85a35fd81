package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.calvavio.activities.MapWrapperFragment;
import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.viewextensions.UIHelpers;

/**
 * Listener for a click on a marker. For a station marker it selects the marker and shows the details of the station.
 */
public class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    /**
     * Its selected marker, repository and detail overlay are used on each click.
     */
    final MapWrapperFragment fragment;

    public MapMarkerClickListener(MapWrapperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        //The snippet holds the station number
        String stationNumber = marker.getSnippet();

        //Deselect the old selected marker if any chosen
        MapWrapperFragment.deselectMarker(fragment);

        // Created before the branch so both cases center the map on the marker, either after the
        // detail is shown or after the overlay closes.
        Runnable centerAndShowRunnable = new MarkerCenterRunnable(this, marker);

        //Only show the pop up if this is the marker of an station
        if (stationNumber != null && !stationNumber.equals("")) {
            //Mark this marker as selected, change the icon and show the description
            MapWrapperFragment.setSelectedMarker(fragment, marker);
            marker.setIcon(BitmapDescriptorFactory.fromResource(MapWrapperFragment.BIKE_CLICKED_MARKER));
            // Throws NumberFormatException if a non-empty snippet is not an integer.
            int number = Integer.parseInt(stationNumber);

            //Retrieve the station by this number
            Station station = fragment._repositoryProvider.getStationByNumber(number);

            //show the details of this station
            fragment.showDetail(station, centerAndShowRunnable);
        } else {
            // For a non-station marker the open overlay closes first in 130 ms, then the map
            // centers.
            View overlay = MapWrapperFragment.getMapView(fragment).findViewById(R.id.stationPart);
            if (overlay.getVisibility() != View.GONE) {
                //If we do not click on a station marker, we want to close the detail view
                UIHelpers.animateClose(fragment.getActivity(), overlay, 130, centerAndShowRunnable);
            }
            else {
                // The overlay is already gone, so the map centers at once.
                centerAndShowRunnable.run();
            }
        }

        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    }
}
