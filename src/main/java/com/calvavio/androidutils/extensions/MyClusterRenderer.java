/*
 * Draws clusters and single stations as map markers and keeps them in step with each new cluster
 * set. onClustersChanged first removes markers for clusters that are gone and for items now inside
 * large clusters. It then calls updateMarker for each large cluster or for each item of a small
 * one. updateMarker adds a marker only inside bounds widened around the visible region and removes
 * it outside them. markerByCluster holds every marker this class has placed. Cluster icons come
 * from one shared generator and are cached per size bucket. A station passed to setStation gets
 * the clicked icon once, and its marker is kept as firstMarker.
 */
package com.calvavio.androidutils.extensions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.R;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.calvavio.activities.MapWrapperFragment;
import com.calvavio.model.Station;
import com.calvavio.model.maps.GeoHelper;
import com.calvavio.model.maps.StationClusterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Renders clusters and manage show and hide of clusters on the map.
 * @param <T> an object that extends ClusterItem, should represent markers that want
 *            to be displayed on the map
 */
@SuppressWarnings("deprecation")
public class MyClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    /**
     * Lower bounds used by getBucket, which rounds a cluster size down to one of these values; for
     * example, 37 becomes 20.
     */
    private static final int[] BUCKET_SIZES = new int[]{5, 10, 20, 50, 100, 200, 500, 1000};
    /**
     * Shared generator whose background includes clusterDrawable, so the color set on that
     * drawable when an icon is made decides that icon's fill.
     */
    private final IconGenerator iconGenerator;
    private ShapeDrawable clusterDrawable;

    private GoogleMap map;

    /** Markers currently shown on the map, keyed by the cluster or station item they render. */
    private HashMap<Cluster, Marker> markerByCluster = new HashMap<>();

    /**
     * One icon per bucket, built once; the color depends only on the bucket, so a cached icon
     * always has the right color.
     */
    private SparseArray<BitmapDescriptor> iconCache = new SparseArray<>();
    /**
     * Screen density, used to turn dp sizes into pixels for the stroke and the padding.
     */
    private float density;

    /**
     * Station to highlight, consumed and cleared when a marker is next created for its number.
     */
    private Station selectedStation;

    private Marker firstMarker;

    /**
     * Density must be read first because createClusterView and buildBackgroundDrawable both scale
     * by it.
     */
    public MyClusterRenderer(Context context, GoogleMap map) {
        density = context.getResources().getDisplayMetrics().density;
        this.map = map;
        iconGenerator = new IconGenerator(context);
        iconGenerator.setContentView(createClusterView(context));
        iconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
        iconGenerator.setBackground(buildBackgroundDrawable());
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the renderer's marker state.
     */
    public HashMap<Cluster, Marker> getMarkerClusterOnMap() {
        return this.markerByCluster;
    }

    /**
     * A translucent white oval lies under the colored oval, which is inset by 3dp; at density 2
     * this leaves a 6px ring.
     */
    private LayerDrawable buildBackgroundDrawable() {
        clusterDrawable = new ShapeDrawable(new OvalShape());
        clusterDrawable.setPadding(15, 15, 15, 15);

        ShapeDrawable outline = new ShapeDrawable(new OvalShape());
        outline.getPaint().setColor(0x80ffffff);
        outline.setPadding(5, 5, 5, 5);

        LayerDrawable background = new LayerDrawable(new Drawable[]{outline, clusterDrawable});
        int strokeWidth = (int) (density * 3);
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        return background;
    }

    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Only clusters of more than four items are drawn as a cluster marker.
        return cluster.getSize() > 4;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Visible region is widened by GeoHelper.extendLimits, so markers just off screen are kept
        // and not re-added on every small pan.
        LatLngBounds mapViewBounds = map.getProjection().getVisibleRegion().latLngBounds;

        List<Cluster> markersToRemove = new ArrayList<>();
        LatLngBounds extendedBounds = GeoHelper.extendLimits(mapViewBounds, 3);

        // Make a list with all clustered Station
        List<T> clusteredStations = new ArrayList<>();
        for (Cluster<T> cluster : clusters) {
            // Same more-than-four test as shouldRenderAsCluster, so this list holds the items that
            // will be drawn inside cluster markers.
            if (cluster.getSize() > 4) {
                clusteredStations.addAll(cluster.getItems());
            }
        }

        // Determine what should be deleted
        for(Iterator<Map.Entry<Cluster, Marker>> it = markerByCluster.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Cluster, Marker> entry = it.next();

            // Keys that are items are single-station markers; they go when their item has joined a
            // large cluster. Cluster keys go when the cluster is absent from the new set.
            if (ClusterItem.class.isInstance(entry.getKey())) {
                // We are at the level of StationClusterItems
                if (clusteredStations.contains(entry.getKey())) {
                    markersToRemove.add(entry.getKey());
                }
            } else if (!clusters.contains(entry.getKey())) {
                markersToRemove.add(entry.getKey());
            }
        }

        // Remove distant or invalid Markers
        for (Cluster cluster : markersToRemove) {
            Marker marker = markerByCluster.remove(cluster);
            marker.remove();
        }

        for (Cluster<T> cluster : clusters) {
            boolean shouldRenderClusters = shouldRenderAsCluster(cluster);

            if (!shouldRenderClusters) {
                // We are at the level of StationClusterItems
                for (T stationClusterItem : cluster.getItems()) {
                    // Each small-cluster item gets its own marker keyed by the item, so T must
                    // also implement Cluster or this cast throws ClassCastException.
                    updateMarker(extendedBounds, (Cluster) stationClusterItem);
                }
            } else {
                updateMarker(extendedBounds, cluster);
            }
        }
    }

    /**
     * Markers already present are left as they are, so their icon is not refreshed; only markers
     * outside the extended bounds are dropped.
     */
    private void updateMarker(LatLngBounds extendedBounds, Cluster<T> cluster) {
        Boolean addCluster = !markerByCluster.containsKey(cluster);

        if (extendedBounds.contains(cluster.getPosition())) {
            if (addCluster) {   // The Cluster is not on the map
                MarkerOptions options = new MarkerOptions();
                // Sets the default icon first; for the selected station a second applyIcon call
                // overwrites it on the same options.
                applyIcon(MapWrapperFragment.BIKE_MARKER, cluster, options);
                options.position(cluster.getPosition());

                boolean findClicked = false;

                if(StationClusterItem.class.isInstance(cluster)) {
                    StationClusterItem clusterItem = (StationClusterItem) cluster;

                    // Matching is by station number, and the selection is cleared so the highlight
                    // is applied only once.
                    if (selectedStation != null && clusterItem.getNumber() == selectedStation.getNumber()) {
                        applyIcon(MapWrapperFragment.BIKE_CLICKED_MARKER, clusterItem, options);
                        findClicked = true;
                        this.selectedStation = null;
                    }

                    // The station number is stored as the snippet text, for example 42 becomes
                    // "42".
                    options.snippet(String.valueOf(((StationClusterItem) cluster).getNumber()));
                }

                Marker marker = map.addMarker(options);

                if (findClicked) {
                    this.firstMarker = marker;
                }

                markerByCluster.put(cluster, marker);
            }
        } else {    // Remove marker, we are no longer on extended map bounds
            if (!addCluster) {
                Marker marker = markerByCluster.get(cluster);
                markerByCluster.remove(cluster);
                marker.remove();
            }
        }
    }



    /**
     * Sizes up to 5 are kept exact, and larger sizes round down: 7 gives 5, 150 gives 100 and 1500
     * gives 1000.
     */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKET_SIZES[0]) {
            return size;
        }
        for (int i = 0; i < BUCKET_SIZES.length - 1; i++) {
            if (size < BUCKET_SIZES[i + 1]) {
                return BUCKET_SIZES[i];
            }
        }
        return BUCKET_SIZES[BUCKET_SIZES.length - 1];
    }

    /**
     * Buckets below 5 print exactly and others get a plus sign, so a cluster of 5 shows "5+" and a
     * cluster of 23 shows "20+".
     */
    protected String getClusterText(int bucket) {
        if (bucket < BUCKET_SIZES[0]) {
            return String.valueOf(bucket);
        }
        return String.valueOf(bucket) + "+";
    }

    private void applyIcon(int markerIconId, Cluster cluster, MarkerOptions options) {
        if (!shouldRenderAsCluster(cluster)) {
            options.icon(BitmapDescriptorFactory.fromResource(markerIconId));
        } else {
            int bucket = getBucket(cluster);
            BitmapDescriptor descriptor = iconCache.get(bucket);
            if (descriptor == null) {
                // The color must be set before makeIcon, because the generator draws the shared
                // clusterDrawable at that moment.
                clusterDrawable.getPaint().setColor(bucketColor(bucket));
                descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)));
                iconCache.put(bucket, descriptor);
            }
            options.icon(descriptor);
        }
    }

    /**
     * These interface methods have empty bodies; listeners passed in are not stored.
     */
    @Override public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {}
    @Override public void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener) {}
    @Override public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {}
    @Override public void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener) {}
    @Override public void onAdd() {}
    @Override public void onRemove() {}

    // Change color depending the cluster size
    private int bucketColor(int bucket) {
        // The hue is 220 times ((300 - bucket) / 300) squared: bucket 5 gives about 212.7, bucket
        // 100 about 97.8, and 300 or more gives 0, with full saturation and value 0.6.
        int max = 300;
        float youCannotCross = 220F;

        bucket = Math.min(bucket, max);
        float per = (float)(max - bucket) / max;
        float rotate = youCannotCross * per * per;
        return Color.HSVToColor(new float[]{rotate, 1F, 0.6F});
    }

    /**
     * A square text view with 12dp padding on each side, which is 24px at density 2, serves as the
     * icon's text content.
     */
    private SquareTextView createClusterView(Context context) {
        SquareTextView clusterTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clusterTextView.setLayoutParams(layoutParams);
        clusterTextView.setId(R.id.text);

        int twelveDpi = (int) (12 * density);
        clusterTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);

        return  clusterTextView;
    }

    /**
     * Takes effect only when that station's marker is next created; a marker already on the map
     * keeps its icon.
     */
    public void setStation(Station station) {
        this.selectedStation = station;
    }

    /**
     * Returns the marker created for the selected station, or null if none has been created or it
     * was cleared.
     */
    public Marker getFirstMarker() {
        return this.firstMarker;
    }

    /**
     * Clears the stored marker whatever argument is passed.
     */
    public void setFirstMarker(Object o) { this.firstMarker = null; }
}
