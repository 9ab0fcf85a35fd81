package com.calvavio.model.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Collections;

/**
 * A station on the map. It is also a cluster of itself alone, so a renderer can draw it the way
 * it draws clusters.
 */
public class StationClusterItem implements ClusterItem, Cluster<StationClusterItem> {
	private final int number;
	private final String name;
	private final LatLng position;

	/**
	 * The position is made once, so getPosition returns the same LatLng each time.
	 */
	public StationClusterItem(int number, String name, double latitude, double longitude) {
		this.number = number;
		this.name = name;
		this.position = new LatLng(latitude, longitude);
	}

	public int getNumber() {
		return number;
	}

	@Override
	public LatLng getPosition() {
		return position;
	}

	@Override
	public Collection<StationClusterItem> getItems() {
		// This returns the item itself, so with a size of 1 the renderer draws it as a plain
		// marker.
		return Collections.singleton(this);
	}

	@Override
	public int getSize() {
		return 1;
	}
}
