package com.calvavio.dataaccess;

import android.content.Context;
import android.location.Location;
import android.util.SparseArray;

import com.calvavio.infrastructure.Maybe;
import com.calvavio.model.Area;
import com.calvavio.model.City;
import com.calvavio.model.DistanceStation;
import com.calvavio.model.Station;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Stations and cities read once from the station data file, an Area in the assets.
 */
public class RepositoryProvider implements IRepositoryProvider {
	private static final String DATA_FILE = "stations.json";

	private Area area;

	@Override
	public void loadAllStationsFromDataFile(Context context) {
		// The data is loaded once; later calls keep the first area.
		if (area != null)
			return;
		try {
			Reader reader = new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8");
			try {
				area = new Gson().fromJson(reader, Area.class);
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// The exception is thrown unchecked, so callers need no handling. The area stays null.
			throw new IllegalStateException("Station data file unreadable: " + DATA_FILE, e);
		}
	}

	@Override
	public Station getStationByNumber(int number) {
		// This is a linear search over all stations.
		for (Station station : area.getStations()) {
			if (station.getNumber() == number)
				return station;
		}
		return null;
	}

	@Override
	public Collection<Station> getStations() {
		return area.getStations();
	}

	@Override
	public Collection<Station> getStations(String cityName) {
		List<Station> stations = new ArrayList<Station>();
		for (Station station : area.getStations()) {
			if (station.getCity().equals(cityName))
				stations.add(station);
		}
		return stations;
	}

	@Override
	public SortedMap<Double, Station> getCloseStations(double latitude, double longitude) {
		SortedMap<Double, Station> stationsByDistance = new TreeMap<Double, Station>();
		float[] meters = new float[1];
		for (Station station : area.getStations()) {
			// The distance comes back in metres in meters[0], e.g. 1500 becomes 1.5 km.
			Location.distanceBetween(latitude, longitude, station.get_latitude(), station.get_longitude(), meters);
			double km = meters[0] / 1000d;
			// Each station keeps its distance from the last point asked.
			station.set_distance(Maybe.getInstance(new DistanceStation(km)));
			stationsByDistance.put(km, station);
		}
		return stationsByDistance;
	}

	@Override
	public ArrayList<City> getCities() {
		return area.getCities();
	}

	@Override
	public SparseArray<Station> getStationsByNumber(List<Integer> numbers) {
		SparseArray<Station> stations = new SparseArray<Station>();
		// Each entry is looked up once. A repeated number is put twice under the same key.
		for (Integer number : numbers) {
			Station station = getStationByNumber(number);
			if (station != null)
				stations.put(number, station);
		}
		return stations;
	}
}
