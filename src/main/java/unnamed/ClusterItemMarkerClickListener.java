/*
 * Routes a click on a single-item marker to the renderer's item click listener, finding the item
 * through the renderer's marker cache.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;

public class ClusterItemMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final BikeDefaultClusterRenderer renderer;

    public ClusterItemMarkerClickListener(final BikeDefaultClusterRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns false when no listener is set, so the map falls back to its default click
        // handling; otherwise the listener's answer decides whether the click is consumed.
        return (BikeDefaultClusterRenderer.getClusterItemClickListener(renderer) != null &&
                BikeDefaultClusterRenderer.getClusterItemClickListener(renderer).onClusterItemClick((ClusterItem) BikeDefaultClusterRenderer.getMarkerCache(renderer).getItem(marker)));
    }
}
