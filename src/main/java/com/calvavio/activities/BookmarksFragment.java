/*
 * Shows the bookmarked stations in a list. Each time the view is created it reads the stations
 * from the bookmarks file through the bookmarks provider and puts them in a StationsAdapter with
 * the bookmark row layout and click listener.
 */
package com.calvavio.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.dataaccess.IBookmarksProvider;
import com.calvavio.model.Station;
import com.calvavio.model.Views;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.BookmarkStationMenuViewGlobalListener;
import com.calvavio.viewextensions.adapters.StationsAdapter;

import java.util.ArrayList;

public class BookmarksFragment extends BaseFragment {
	private final IBookmarksProvider bookmarksProvider;
	
	public BookmarksFragment() {
		// Passes false so the base class skips loading every station from the data file; this
		// screen needs only the bookmarked ones.
		super(false);
		bookmarksProvider = ServiceLocator.getInstance()
				.getBookmarksProvider();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.bookmark_view, container, false);

		getActivity().setTitle("Favoris");

		ListView listView = (ListView) rootView.findViewById(R.id.bookmarksListView);

		Context context = getActivity().getApplicationContext();
		
		// The bookmarks file is read again on every view creation, so changes made elsewhere show
		// up when the screen is reopened.
		ArrayList<Station> stations = bookmarksProvider.initBookmarksFromFile(getActivity()).getStations();
		
		StationsAdapter adapter = new StationsAdapter(context, R.layout.bookmark_menu_station_view,
				BookmarkStationMenuViewGlobalListener.class, getActivity(), stations, false, true);

		listView.setAdapter(adapter);
		
		return rootView;
	}

	@Override
	public String getTagname() {
		return Views.BOOKMARKS.name();
	}
}
