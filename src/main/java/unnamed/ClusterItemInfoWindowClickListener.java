/*
 * Forwards a click on a single item's info window to the renderer's item info window listener,
 * when one is set, finding the item from the clicked marker in the renderer's marker cache.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;

public class ClusterItemInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    final BikeDefaultClusterRenderer renderer;

    public ClusterItemInfoWindowClickListener(final BikeDefaultClusterRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (BikeDefaultClusterRenderer.getClusterItemInfoWindowClickListener(renderer) != null) {
            // The cache is untyped, so its result is cast to ClusterItem; a marker absent from the
            // cache passes null.
            BikeDefaultClusterRenderer.getClusterItemInfoWindowClickListener(renderer).onClusterItemInfoWindowClick((ClusterItem) BikeDefaultClusterRenderer.getMarkerCache(renderer).getItem(marker));
        }
    }
}
