// Stand-in for android-maps-utils (the modified copy the app was built on, where mRenderer and
// mPreviousCameraPosition are protected): groups the items that stand within 100 pixels of each
// other at the map's zoom and hands the groups to the renderer.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener {
    private static final double CLUSTER_DISTANCE_PX = 100;

    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();

    protected ClusterRenderer<T> mRenderer;
    protected CameraPosition mPreviousCameraPosition;

    /**
     * No default renderer is made here, unlike the library's constructor; nothing is drawn until
     * setRenderer.
     */
    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        markerManager = new MarkerManager(map);
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        if (mRenderer != null) {
            mRenderer.onRemove();
        }
        mRenderer = renderer;
        mRenderer.onAdd();
        cluster();
    }

    public void addItem(T item) {
        items.add(item);
    }

    /** Each item not yet grouped gathers the ungrouped items in the square of 100 pixels around it. */
    public void cluster() {
        // This runs on the calling thread, unlike the library's background task. It uses the
        // fractional zoom, which the library floors, and it never moves an item to a nearer group.
        double span = CLUSTER_DISTANCE_PX / (256 * Math.pow(2, map.getCameraPosition().zoom));
        SphericalMercatorProjection projection = new SphericalMercatorProjection(1);
        Set<Cluster<T>> clusters = new HashSet<>();
        Set<T> grouped = new HashSet<>();
        for (T candidate : items) {
            if (grouped.contains(candidate)) {
                continue;
            }
            Point center = projection.toPoint(candidate.getPosition());
            Group<T> group = new Group<>(candidate.getPosition());
            for (T item : items) {
                Point point = projection.toPoint(item.getPosition());
                if (!grouped.contains(item) && Math.abs(point.x - center.x) <= span / 2 && Math.abs(point.y - center.y) <= span / 2) {
                    group.items.add(item);
                    grouped.add(item);
                }
            }
            clusters.add(group);
        }
        if (mRenderer != null) {
            mRenderer.onClustersChanged(clusters);
        }
    }

    /** Clusters again when the zoom changed. */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (mRenderer instanceof GoogleMap.OnCameraChangeListener) {
            ((GoogleMap.OnCameraChangeListener) mRenderer).onCameraChange(cameraPosition);
        }
        CameraPosition position = map.getCameraPosition();
        if (mPreviousCameraPosition == null || mPreviousCameraPosition.zoom != position.zoom) {
            mPreviousCameraPosition = position;
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return markerManager.onMarkerClick(marker);
    }

    private static class Group<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items = new ArrayList<>();

        Group(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }
}
