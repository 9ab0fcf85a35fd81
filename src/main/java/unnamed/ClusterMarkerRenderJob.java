/*
 * Renders one cluster on the map and records the resulting markers with their positions in a set
 * supplied by the caller. When the renderer says the cluster should not be drawn as a cluster,
 * each item gets its own marker, reused from the renderer's marker cache if present, or else
 * created with the bike icon and cached. Otherwise a single marker is added for the cluster and
 * registered in the renderer's marker-to-cluster map. The renderer's before and after hooks run
 * around each marker, and every addition to the result set happens under the renderer's markers
 * write lock.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;
import com.calvavio.androidutils.extensions.MarkerWithPosition;
import com.calvavio.core.R;

import java.util.Collection;
import java.util.Set;

public class ClusterMarkerRenderJob {
    final BikeDefaultClusterRenderer renderer;
    //The cluster as job input
    private final Cluster cluster;
    //The result
    private final Set<MarkerWithPosition> markers;

    /**
     * markers is a set owned by the caller; every write to it goes through the renderer's write
     * lock.
     */
    public ClusterMarkerRenderJob(final BikeDefaultClusterRenderer renderer, final Cluster cluster, final Set markers) {
        this.renderer = renderer;
        this.cluster = cluster;
        this.markers = markers;
    }

    final void render(final MarkerQueueHandler markerQueueHandler) {
        //Not to be shown as cluster? -> render each item on its own
        if (!renderer.shouldRenderAsCluster(cluster)) {
            for (ClusterItem t : (Collection<ClusterItem>) cluster.getItems()) {

                Marker marker = BikeDefaultClusterRenderer.getMarkerCache(renderer).getMarker(t);
                MarkerWithPosition markerWithPosition;
                LatLng latLng = t.getPosition();

                //No marker existing? We have to create a new one
                if (marker == null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bike_marker));
                    markerOptions.position(latLng);
                    // The hook runs after the default icon and position are set, so it can
                    // override either before the marker is added.
                    renderer.onBeforeClusterItemRendered(t, markerOptions);

                    marker = BikeDefaultClusterRenderer.getClusterManager(renderer).getMarkerCollection().addMarker(markerOptions);

                    markerWithPosition = new MarkerWithPosition(marker, latLng);

                    BikeDefaultClusterRenderer.getMarkerCache(renderer).put(t, marker); //Add the marker to the cache
                }
                else {
                    // A cached marker is reused unchanged; only its pairing with the item's
                    // current position is new.
                    markerWithPosition = new MarkerWithPosition(marker, latLng);
                }

                renderer.onClusterItemRendered(t, marker);

                // The lock is taken and released for each item, so readers can get in between
                // items.
                BikeDefaultClusterRenderer.getMarkersLock(renderer).writeLock().lock();
                markers.add(markerWithPosition);
                BikeDefaultClusterRenderer.getMarkersLock(renderer).writeLock().unlock();
            }
            // Returning here keeps an unclustered group from also getting a cluster marker.
            return;
        }

        MarkerOptions markerOptions = new MarkerOptions().position(cluster.getPosition()); //Add the option, dont render yet
        renderer.onBeforeClusterRendered(cluster, markerOptions); //Fill the options

        Marker marker = BikeDefaultClusterRenderer.getClusterManager(renderer).getClusterMarkerCollection().addMarker(markerOptions); //add on the map
        BikeDefaultClusterRenderer.getMarkerToCluster(renderer).put(marker, cluster); //Add the marker to the cache

        // The position is read back from the options, so any change made by
        // onBeforeClusterRendered is what gets recorded.
        MarkerWithPosition markerWithPosition = new MarkerWithPosition(marker, markerOptions.getPosition());
        renderer.onClusterRendered(cluster, marker);

        BikeDefaultClusterRenderer.getMarkersLock(renderer).writeLock().lock();
        markers.add(markerWithPosition);
        BikeDefaultClusterRenderer.getMarkersLock(renderer).writeLock().unlock();
    }
}
