/*
 * Routes a click on a cluster marker to the renderer's cluster click listener, passing the cluster
 * mapped to that marker.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;

public class ClusterMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final BikeDefaultClusterRenderer renderer;

    public ClusterMarkerClickListener(final BikeDefaultClusterRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A false result, also given when no listener is set, lets the map apply its default
        // marker behaviour; true consumes the click.
        return (BikeDefaultClusterRenderer.getClusterClickListener(renderer) != null &&
                BikeDefaultClusterRenderer.getClusterClickListener(renderer).onClusterClick(
                        BikeDefaultClusterRenderer.getMarkerToCluster(renderer).get(marker)));
    }
}
