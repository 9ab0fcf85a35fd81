/*
 * Wraps a distance in kilometres and formats it in French, switching to metres below one
 * kilometre.
 */
package com.calvavio.model;

import java.util.Locale;

public class DistanceStation {
	/** En kilomètres */
	private double _distance;

	public DistanceStation(double distance) {
		_distance = distance;
	}

	public double getMeters() {
		return _distance;
	}

	@Override
	public String toString() {
		String returnValue;
		// For example, 0.4567 gives "456 m" because the cast truncates, and 12.34 gives "12,3 km".
		if (this._distance < 1)
			returnValue = String.format(Locale.FRANCE, "%d m", (int) (_distance * 1000));
		else
			returnValue = String.format(Locale.FRANCE, "%.1f km", _distance);
		return returnValue;
	}
}
