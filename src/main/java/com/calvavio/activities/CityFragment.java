/*
 * Shows one city's stations with a text filter above the list. The city name comes from the
 * fragment arguments and serves as both the upper-cased title and the repository key for the
 * stations. Typing in the filter field goes to a StationsFilterTextWatcher, which receives this
 * fragment. The static getAdapter gives outside code access to the adapter.
 */
package com.calvavio.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;
import com.calvavio.viewextensions.adapters.StationsAdapter;

import java.util.Collection;

import unnamed.StationsFilterTextWatcher;

public class CityFragment extends BaseFragment {
	public static final String TAGNAME = "cityFragment";
	private ListView listView;
	private StationsAdapter adapter;
	private String cityName;
	private FragmentActivity activity;
	private EditText filterEditText;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.city_view, container, false);
		
		activity = getActivity();
		// Requires arguments holding "cityName": missing arguments or a missing key lead to a
		// NullPointerException, here or at toUpperCase.
		cityName = getArguments().getString("cityName");
		activity.setTitle(cityName.toUpperCase());
		
		listView = (ListView) view.findViewById(R.id.stationsListView); 
		filterEditText = (EditText) view.findViewById(R.id.stationsFilterEditText);
		// The watcher is attached before the adapter exists; only user typing triggers it, and
		// that cannot happen before this method returns.
		filterEditText.addTextChangedListener(new StationsFilterTextWatcher(this, null));
		
		adapter = createAdapter(cityName);

		listView.setAdapter(adapter);
		return view;
	}

	private StationsAdapter createAdapter(String cityName) {
		// Only the stations the repository files under this exact name are listed.
		Collection<Station> stations = _repositoryProvider.getStations(cityName);

		Context context = activity.getApplicationContext();

		return new StationsAdapter(context, R.layout.standard_menu_station_view,
				StationMenuViewGlobalListener.class, activity, stations, false, false);
	}

	@Override
	public String getTagname() {
		return TAGNAME;
	}
	
	/**
	 * Returns the adapter created in onCreateView, or null before that.
	 */
	public static StationsAdapter getAdapter(CityFragment fragment) {
		return fragment.adapter;
	}
}
