/*
 * Runs one clustering pass off the main thread. For each cluster whose position lies inside the
 * visible region widened by GeoHelper.extendLimits, it queues a ClusterMarkerRenderJob on a
 * main-looper MarkerQueueHandler, and those jobs fill newMarkers. Once they finish, every old
 * marker not in newMarkers is queued for removal. Then the renderer's marker set and zoom are
 * replaced and the callback runs. The setters must be called before run, because run reads the
 * projection, zoom and callback.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;
import com.calvavio.androidutils.extensions.MarkerWithPosition;
import com.calvavio.model.maps.GeoHelper;

import java.util.HashSet;
import java.util.Set;

public class ClusterRunnable implements Runnable {
    private Runnable callback;
    private Projection projection;
    final BikeDefaultClusterRenderer renderer;
    final Set clusters;
    private float zoom;

    ClusterRunnable(BikeDefaultClusterRenderer renderer, Set clusters) {
        this.renderer = renderer;
        this.clusters = clusters;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void setProjection(Projection projection) {
        this.projection = projection;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        new SphericalMercatorProjection(256.0D * Math.pow(2.0D, Math.min(zoom, BikeDefaultClusterRenderer.getMaxClusterZoom(renderer))));
    }

    @Override
    @SuppressLint({"NewApi"})
    public void run() {
        MarkerQueueHandler queueHandler = new MarkerQueueHandler(renderer);
        float zoom = this.zoom;
        Set markers = BikeDefaultClusterRenderer.getMarkers(renderer);
        LatLngBounds bounds = GeoHelper.extendLimits(this.projection.getVisibleRegion().latLngBounds, 3);
        Set newMarkers = new HashSet();


        for (Cluster cluster : (Set<Cluster>) clusters) {
            if (bounds.contains(cluster.getPosition())) {
                queueHandler.addTask(new ClusterMarkerRenderJob(renderer, cluster, newMarkers));
            }
        }

        // Waiting here ensures newMarkers is complete before it is subtracted from the old set;
        // otherwise markers still being added could be removed.
        queueHandler.waitUntilIdle();
        // The write lock guards the renderer's shared marker set while it is changed.
        BikeDefaultClusterRenderer.getMarkersLock(renderer).writeLock().lock();
        // After this, markers holds only the old markers this pass did not reuse, and those are
        // the ones taken off the map next.
        markers.removeAll(newMarkers);
        BikeDefaultClusterRenderer.getMarkersLock(renderer).writeLock().unlock();

        for (MarkerWithPosition markerWithPosition : (Set<MarkerWithPosition>) markers) {
            queueHandler.addMarker(markerWithPosition.getMarker());
        }
        queueHandler.waitUntilIdle();
        // The new set is installed only after the removals have run.
        BikeDefaultClusterRenderer.setMarkers(renderer, newMarkers);
        BikeDefaultClusterRenderer.setZoom(renderer, zoom);
        // The callback set by ClusterHandler clears its busy flag, so the next pass can start.
        this.callback.run();
    }
}
