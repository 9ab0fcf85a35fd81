/*
 * Lists the cities from the repository in a CitiesAdapter and hands item clicks to a
 * CitiesItemClickListener built with this fragment. It uses BaseFragment's default constructor, so
 * all stations are loaded from the data file in onCreate before the list is built.
 */
package com.calvavio.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.model.City;
import com.calvavio.model.Views;
import com.calvavio.viewextensions.adapters.CitiesAdapter;

import java.util.ArrayList;

import unnamed.CitiesItemClickListener;

public class CityDirectoryFragment extends BaseFragment {
	private ListView listView;
	private ArrayList<City> cities;
	private CitiesAdapter adapter;
	private FragmentActivity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.city_directory_view, container,
				false);

		activity = getActivity();
		// The title comes from the Views entry for this screen, read using the application
		// context.
		activity.setTitle(Views.CITYDIRECTORY.getTitle(activity.getApplicationContext()));

		listView = (ListView) view.findViewById(R.id.citiesListView);

		adapter = createAdapter();

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CitiesItemClickListener(this, null));
		return view;
	}

	private CitiesAdapter createAdapter() {
		// The fetched list is kept in the cities field, so getCities returns the same list the
		// adapter displays.
		cities = _repositoryProvider.getCities();
		Context context = activity.getApplicationContext();
		return new CitiesAdapter(context, cities, activity);
	}

	@Override
	public String getTagname() {
		return Views.CITYDIRECTORY.name();
	}
	
	/**
	 * Returns the raw-typed list set by createAdapter; it is null until onCreateView has run.
	 */
	public static ArrayList getCities(CityDirectoryFragment fragment) {
		return fragment.cities;
	}
}
