package com.calvavio.model.maps;

import com.google.gson.annotations.SerializedName;

public class LocationMaps {

	/**
	 * Values are in degrees, and 0 when missing from the answer.
	 */
	@SerializedName("lat")
	private double _lat;

	@SerializedName("lng")
	private double _lng;

	public double getLat() {
		return _lat;
	}

	public double getLng() {
		return _lng;
	}
}
