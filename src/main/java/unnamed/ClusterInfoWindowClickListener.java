/*
 * Forwards a click on a cluster's info window to the renderer's cluster info window listener, when
 * one is set, passing the cluster that the marker was mapped to when it was rendered.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;

public class ClusterInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    final BikeDefaultClusterRenderer renderer;

    public ClusterInfoWindowClickListener(final BikeDefaultClusterRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (BikeDefaultClusterRenderer.getClusterInfoWindowClickListener(renderer) != null) {
            // A marker missing from the renderer's marker-to-cluster map yields null, which is
            // passed on as the cluster.
            BikeDefaultClusterRenderer.getClusterInfoWindowClickListener(renderer).onClusterInfoWindowClick(BikeDefaultClusterRenderer.getMarkerToCluster(renderer).get(marker));
        }
    }
}
