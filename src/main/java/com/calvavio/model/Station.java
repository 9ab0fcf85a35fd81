/*
 * A bike station read from JSON under short keys, with its coordinates exposed as a map LatLng, a
 * GeoPoint or microdegree integers, each computed on first call and then reused. A distance to
 * some reference point can be attached through set_distance; until then it is an empty Maybe.
 * Equality and hashing use only the station number, while natural ordering uses the name.
 */
package com.calvavio.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.maps.GeoPoint;
import com.google.gson.annotations.SerializedName;
import com.calvavio.infrastructure.Maybe;

public class Station implements Comparable<Station> {

	@SerializedName("cp")
	private String _zipCode;

	@SerializedName("n")
	private String _name;

	@SerializedName("bo")
	private boolean _isBonus;

	@SerializedName("ba")
	private boolean _canPay;

	@SerializedName("nu")
	private int _number;

	@SerializedName("v")
	private String _city;

	@SerializedName("a")
	private String _address;

	@SerializedName("la")
	private double _latitude;

	@SerializedName("lo")
	private double _longitude;

	@SerializedName("bn")
	private String _bookmarkName;

	private LatLng _latLng;

	/**
	 * These stay empty until the first getLatitudeE6 or getLongitudeE6 call fills them; later
	 * calls reuse the cached integer.
	 */
	private Maybe<Integer> _latitudeE6 = Maybe.getEmptyInstance("not initialized");
	private Maybe<Integer> _longitudeE6 = Maybe.getEmptyInstance("not initialized");

	private Maybe<DistanceStation> _distance = Maybe.getEmptyInstance("Distance non calculée par rapport à une station");

	public LatLng getLatLng() {
		if (_latLng == null)
			_latLng = new LatLng(_latitude, _longitude);
		return _latLng;
	}

	public GeoPoint getGeoPoint() {
		return new GeoPoint(getLatitudeE6(), getLongitudeE6());
	}

	public String getBookmarkName() {
		// Blank bookmark names, including whitespace-only ones, fall back to the station name.
		if (_bookmarkName == null || "".equals(_bookmarkName.trim()))
			return _name;
		else
			return _bookmarkName;
	}

	public void setBookmarkName(String value)
	{
		_bookmarkName = value;
	}

	public void set_distance(Maybe<DistanceStation> distance) {
		this._distance = distance;
	}

	public Maybe<DistanceStation> get_distance() {
		return _distance;
	}

	public String getName() {
		return _name;
	}

	public boolean isBonus() {
		return _isBonus;
	}

	public boolean canPay() {
		return _canPay;
	}

	public String getCity() {
		return _city;
	}

	public String getZipCode() {
		return _zipCode;
	}

	public double get_latitude() {
		return _latitude;
	}

	public int getLatitudeE6() {
		if (!_latitudeE6.hasValue()) {
			// Degrees times one million, truncated toward zero: 48.8566 becomes 48856600 and
			// -2.3522 becomes -2352200.
			_latitudeE6 = Maybe.<Integer> getInstance((int) (_latitude * 1E6));
		}
		return _latitudeE6.getValue();
	}

	public int getLongitudeE6() {
		if (!_longitudeE6.hasValue()) {
			_longitudeE6 = Maybe.<Integer> getInstance((int) (_longitude * 1E6));
		}
		return _longitudeE6.getValue();
	}

	public int getNumber() {
		return _number;
	}

	public double get_longitude() {
		return _longitude;
	}

	public String getAddress() {
		return _address;
	}

	@Override
	public int compareTo(Station another) {
		// Sorting is by name, so two different stations with the same name compare as 0 even
		// though equals tells them apart.
		return _name.compareTo(another.getName());
	}

	@Override
	public boolean equals(Object o) {
		return ((Station) o).getNumber() == this._number;
	}
	
	@Override
	public int hashCode() {
		return getNumber();
	}
}
