package com.calvavio.androidutils.extensions;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.BiDirectionalMarkerMap;
import unnamed.ClusterHandler;
import unnamed.ClusterInfoWindowClickListener;
import unnamed.ClusterItemInfoWindowClickListener;
import unnamed.ClusterItemMarkerClickListener;
import unnamed.ClusterMarkerClickListener;

/**
 * Simplified fork of the maps-utils default renderer: clusters are rendered on a worker thread,
 * the markers themselves being added and removed in batches on the main thread.
 * @param <T> an object that extends ClusterItem, should represent markers that want
 *            to be displayed on the map
 */
public class BikeDefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
	private final GoogleMap map;
	private final ClusterManager<T> clusterManager;
	private final IconGenerator iconGenerator;
	private final ClusterHandler clusterHandler = new ClusterHandler(this, null);
	private final BiDirectionalMarkerMap<T> markerCache = new BiDirectionalMarkerMap<T>(null);
	/**
	 * The map is synchronized because clusters are computed on a worker thread while markers are
	 * added and removed on the main thread.
	 */
	private final Map<Marker, Cluster> markerToCluster = Collections.synchronizedMap(new HashMap<Marker, Cluster>());
	/**
	 * This lock guards the markers set, which setMarkers replaces as a whole.
	 */
	private final ReadWriteLock markersLock = new ReentrantReadWriteLock();
	/** Markers on the map, with their position when they were rendered. */
	private Set<MarkerWithPosition> markers = new HashSet<MarkerWithPosition>();
	/** Zoom of the last rendering. */
	private float zoom;

	/**
	 * These are null until set. The marker click listeners read them through the accessors below.
	 */
	private ClusterManager.OnClusterClickListener<T> clusterClickListener;
	private ClusterManager.OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener;
	private ClusterManager.OnClusterItemClickListener<T> clusterItemClickListener;
	private ClusterManager.OnClusterItemInfoWindowClickListener<T> clusterItemInfoWindowClickListener;

	public BikeDefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
		this.map = map;
		this.clusterManager = clusterManager;
		this.iconGenerator = new IconGenerator(context);
	}

	// accessors used by the rendering tasks and listeners of this renderer
	public static GoogleMap getMap(BikeDefaultClusterRenderer renderer) {
		return renderer.map;
	}

	public static ClusterManager getClusterManager(BikeDefaultClusterRenderer renderer) {
		return renderer.clusterManager;
	}

	public static BiDirectionalMarkerMap getMarkerCache(BikeDefaultClusterRenderer renderer) {
		return renderer.markerCache;
	}

	public static Map<Marker, Cluster> getMarkerToCluster(BikeDefaultClusterRenderer renderer) {
		return renderer.markerToCluster;
	}

	public static ReadWriteLock getMarkersLock(BikeDefaultClusterRenderer renderer) {
		return renderer.markersLock;
	}

	public static Set getMarkers(BikeDefaultClusterRenderer renderer) {
		return renderer.markers;
	}

	/**
	 * This replaces the whole set; anyone holding the old set keeps seeing the old markers.
	 */
	public static void setMarkers(BikeDefaultClusterRenderer renderer, Set markers) {
		renderer.markers = markers;
	}

	public static void setZoom(BikeDefaultClusterRenderer renderer, float zoom) {
		renderer.zoom = zoom;
	}

	/**
	 * The zoom of the last rendering, the finest one the new rendering's projection may use.
	 */
	public static float getMaxClusterZoom(BikeDefaultClusterRenderer renderer) {
		return renderer.zoom;
	}

	public static ClusterManager.OnClusterClickListener getClusterClickListener(BikeDefaultClusterRenderer renderer) {
		return renderer.clusterClickListener;
	}

	public static ClusterManager.OnClusterInfoWindowClickListener getClusterInfoWindowClickListener(BikeDefaultClusterRenderer renderer) {
		return renderer.clusterInfoWindowClickListener;
	}

	public static ClusterManager.OnClusterItemClickListener getClusterItemClickListener(BikeDefaultClusterRenderer renderer) {
		return renderer.clusterItemClickListener;
	}

	public static ClusterManager.OnClusterItemInfoWindowClickListener getClusterItemInfoWindowClickListener(BikeDefaultClusterRenderer renderer) {
		return renderer.clusterItemInfoWindowClickListener;
	}

	/**
	 * Only clusters of more than four items are drawn as a cluster marker.
	 */
	public boolean shouldRenderAsCluster(Cluster cluster) {
		// For example, four stations close together are drawn as four markers, but five are drawn
		// as one bubble showing 5. A StationClusterItem, of size 1, is never drawn as a cluster.
		return cluster.getSize() > 4;
	}

	/** Hook before an item's marker is added; the bike icon is already set. */
	public void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
	}

	public void onClusterItemRendered(T item, Marker marker) {
	}

	/** A cluster is drawn as a bubble showing its size. */
	public void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
		// A new icon is generated for each cluster, from its size as text.
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
	}

	public void onClusterRendered(Cluster cluster, Marker marker) {
	}

	@Override
	public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
		// This returns at once; the markers change later, once the handler has run the rendering.
		clusterHandler.scheduleClustering(clusters);
	}

	@Override
	public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
		clusterClickListener = listener;
	}

	@Override
	public void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener) {
		clusterInfoWindowClickListener = listener;
	}

	@Override
	public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
		clusterItemClickListener = listener;
	}

	@Override
	public void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener) {
		clusterItemInfoWindowClickListener = listener;
	}

	@Override
	public void onAdd() {
		// Item markers and cluster markers are in separate collections, so each collection gets
		// its own two listeners. onRemove clears the same four.
		clusterManager.getMarkerCollection().setOnMarkerClickListener(new ClusterItemMarkerClickListener(this));
		clusterManager.getMarkerCollection().setOnInfoWindowClickListener(new ClusterItemInfoWindowClickListener(this));
		clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(new ClusterMarkerClickListener(this));
		clusterManager.getClusterMarkerCollection().setOnInfoWindowClickListener(new ClusterInfoWindowClickListener(this));
	}

	@Override
	public void onRemove() {
		// These clear exactly the four listeners set in onAdd.
		clusterManager.getMarkerCollection().setOnMarkerClickListener(null);
		clusterManager.getMarkerCollection().setOnInfoWindowClickListener(null);
		clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(null);
		clusterManager.getClusterMarkerCollection().setOnInfoWindowClickListener(null);
	}
}
