/*
 * Holds a deserialized set of stations and cities with a version and a total station count; the
 * annotations map short JSON keys onto the fields, while the second constructor builds an area
 * directly from a station list.
 */
package com.calvavio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Area {

	@SerializedName("v")
	private int _version;

	@SerializedName("s")
	private ArrayList<Station> _stations;

	@SerializedName("vs")
	private ArrayList<City> _cities;

	private boolean _isFavorite;

	@SerializedName("c")
	private int _totalStations;

	public Area() {
	}

	public Area(boolean isFavorite, ArrayList<Station> stations, int version) {
		_isFavorite = isFavorite;
		_stations = stations;
		// The count is taken from the list's size, so a null list throws here.
		_totalStations = stations.size();
		_version = version;
	}

	public boolean getIsFavorite() {
		return _isFavorite;
	}

	public ArrayList<Station> getStations() {
		return _stations;
	}

	public ArrayList<City> getCities() {
		return _cities;
	}

	public int getVersion() {
		return _version;
	}

	public int getTotalCountStations() {
		return _totalStations;
	}
}
