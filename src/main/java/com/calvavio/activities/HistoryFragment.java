/*
 * Shows recently viewed stations in the order the history provider keeps their numbers.
 * createAdapter fetches the numbers, looks up all their stations in one repository call, and
 * rebuilds the list in history order. That list then backs both the adapter and the static
 * getStations accessor. Item clicks go to a HistoryItemClickListener built with this fragment.
 */
package com.calvavio.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.model.Station;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;
import com.calvavio.viewextensions.adapters.StationsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryItemClickListener;

public class HistoryFragment extends BaseFragment {
	public static final String TAGNAME = "HistoryFragment";
	private ListView listView;
	private StationsAdapter adapter;
	private FragmentActivity activity;
	private IStationsHistoryProvider stationsHistoryProvider;
	private ArrayList<Station> stations;
	
	public HistoryFragment() {
		// false skips the base class's full station load; only the stations named in the history
		// are looked up.
		super(false);
		stationsHistoryProvider = ServiceLocator.getInstance().getStationsHistoryProvider();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.history_view, container, false);
		
		activity = getActivity();
		activity.setTitle("Historique");
		
		listView = (ListView) view.findViewById(R.id.historyListView); 
		
		adapter = createAdapter();

		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new HistoryItemClickListener(this, null));
		
		return view;
	}

	private StationsAdapter createAdapter() {
		List<Integer> stationsNumber = stationsHistoryProvider.getStationsNumberInCache();
		stations = new ArrayList<Station>();
		// The batch lookup returns a SparseArray keyed by station number, which has no history
		// order, hence the loop below. A number with no station makes get return null, so the list
		// holds a null entry at that position.
		SparseArray<Station> stationsByNumber = _repositoryProvider.getStationsByNumber(stationsNumber);
		
		// On conserve l'ordre des numeros utilise dans _stationsNumberInCache
		for(Integer num : stationsNumber) {
			Station station = stationsByNumber.get(num.intValue());
			stations.add(station);
		}

		// This uses the eight-argument constructor, unlike CityFragment; the extra flag is passed
		// as true.
		return new StationsAdapter(activity.getApplicationContext(), R.layout.standard_menu_station_view,
				StationMenuViewGlobalListener.class, activity, stations, false, false, true);
	}

	@Override
	public String getTagname() {
		return TAGNAME;
	}
	
	/**
	 * Returns the activity cached in onCreateView, or null before it.
	 */
	public static FragmentActivity getFragmentActivity(HistoryFragment fragment) {
		return fragment.activity;
	}
	
	/**
	 * Returns the ordered list backing the adapter, including any null entries.
	 */
	public static ArrayList getStations(HistoryFragment fragment) {
		return fragment.stations;
	}
}
