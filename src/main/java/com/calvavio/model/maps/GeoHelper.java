package com.calvavio.model.maps;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GeoHelper {

	/**
	 * Callers stop after the first fix, so the interval only bounds the wait for it.
	 */
	public static LocationRequest getLocationRequest() {
		// The interval is in milliseconds.
		return LocationRequest.create().setInterval(5000);
	}

	/**
	 * Widens the bounds on every side by one n-th of their height and width, e.g. 3 gives bounds
	 * five thirds as high and as wide around the same centre.
	 */
	public static LatLngBounds extendLimits(LatLngBounds bounds, int n) {
		// For example, a height of 0.03° with n 3 gives a margin of 0.01° on each side, so the new
		// bounds are 0.05° high.
		double latitudeMargin = (bounds.northeast.latitude - bounds.southwest.latitude) / n;
		double longitudeMargin = (bounds.northeast.longitude - bounds.southwest.longitude) / n;
		return new LatLngBounds(
				new LatLng(bounds.southwest.latitude - latitudeMargin, bounds.southwest.longitude - longitudeMargin),
				new LatLng(bounds.northeast.latitude + latitudeMargin, bounds.northeast.longitude + longitudeMargin));
	}
}
