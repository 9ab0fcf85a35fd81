package com.calvavio.dataaccess;

import android.content.Context;
import android.util.SparseArray;

import com.calvavio.model.City;
import com.calvavio.model.Station;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedMap;

/**
 * The stations and cities of the station data file.
 */
public interface IRepositoryProvider {
	/**
	 * This must run before any other method.
	 */
	void loadAllStationsFromDataFile(Context context);

	/**
	 * The result is null when no station has that number.
	 */
	Station getStationByNumber(int number);

	Collection<Station> getStations();

	Collection<Station> getStations(String cityName);

	/**
	 * Distance in km to each station, nearest first.
	 */
	SortedMap<Double, Station> getCloseStations(double latitude, double longitude);

	ArrayList<City> getCities();

	/**
	 * Numbers without a station are left out.
	 */
	SparseArray<Station> getStationsByNumber(List<Integer> numbers);
}
