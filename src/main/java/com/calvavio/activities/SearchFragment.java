/*
 * Search screen made of an address field with autocomplete suggestions and a list of stations with
 * a "show more" footer. onCreateView builds both adapters and attaches listener objects that reach
 * the views through the static accessors. The stations list lives in a field, so it is kept when
 * the view is rebuilt on the same instance. onViewCreated gives the address field focus only while
 * the station adapter is empty.
 */
package com.calvavio.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.model.Views;
import com.calvavio.viewextensions.AutoCompleteAddress;
import com.calvavio.viewextensions.AutoCompleteClearableTextview;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;
import com.calvavio.viewextensions.adapters.PlacesAutoCompleteAdapter;
import com.calvavio.viewextensions.adapters.ProgressiveStationsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchFocusChangeListener;
import unnamed.SearchItemClickListener;
import unnamed.ShowMoreClickListener;

public class SearchFragment extends BaseFragment {
	private  AutoCompleteTextView searchText;
	/**
	 * Backing list shared with stationsAdapter; the list view is hidden while it is empty.
	 */
	List<Station> stations = new ArrayList<Station>();
	private View showMoreButton;
	private View footerView;
	private ProgressiveStationsAdapter stationsAdapter;
	private AutoCompleteAddress autoCompleteAddress;
	private ListView stationsListView;

	// accessors used by the listeners of this fragment
	public static AutoCompleteTextView getSearchText(SearchFragment fragment) {
		return fragment.searchText;
	}

	public static AutoCompleteAddress getAutoCompleteAddress(SearchFragment fragment) {
		return fragment.autoCompleteAddress;
	}

	public static ListView getStationsListView(SearchFragment fragment) {
		return fragment.stationsListView;
	}

	public static ProgressiveStationsAdapter getStationsAdapter(SearchFragment fragment) {
		return fragment.stationsAdapter;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Created afresh for each view; the same instance is given to the suggestions adapter and
		// exposed through getAutoCompleteAddress.
		autoCompleteAddress = new AutoCompleteAddress();
		getActivity().setTitle(getString(R.string.search));
		final View searchView = inflater.inflate(R.layout.search_view, container, false);
		stationsListView = (ListView)searchView.findViewById(R.id.closeStationResultsListView);
		// The adapter gets the application context, and the activity is passed separately.
		final Context mContext =getActivity().getApplicationContext();
		// The footer is added before setAdapter, since older ListView versions accept footers only
		// before an adapter is set.
		footerView = inflater.inflate(R.layout.list_footer_view, null);
		
		stationsListView.addFooterView(footerView);
		stationsAdapter = new ProgressiveStationsAdapter(mContext,R.layout.standard_menu_station_view, StationMenuViewGlobalListener.class ,getActivity(),stations,10, true);
		// With no stations the list is hidden, so an empty list showing only the footer does not
		// appear.
		if (stations.size()==0)
			stationsListView.setVisibility(View.GONE);
		stationsListView.setAdapter(stationsAdapter);

		
		// The layout view must be an AutoCompleteClearableTextview for this cast, though the field
		// only needs the AutoCompleteTextView type.
		searchText = (AutoCompleteClearableTextview)searchView.findViewById(R.id.addressSearchText);
		PlacesAutoCompleteAdapter adapter = new PlacesAutoCompleteAdapter(getActivity(), R.layout.simplelisteitem_view, autoCompleteAddress);
		searchText.setAdapter(adapter);
		searchText.setOnItemClickListener(new SearchItemClickListener(this));

		showMoreButton = footerView.findViewById(R.id.showMoreButton);
		showMoreButton.setOnClickListener(new ShowMoreClickListener(this));
		return searchView;
	}



	/**
	 * With focus, the soft keyboard is shown and the text selected so typing replaces it; without
	 * focus, this call only requests focus.
	 */
	public void showKeyboard(){		
		if (searchText.hasFocus()){
			//show keyboard
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	        mgr.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);
	        searchText.selectAll();
		}
		else
			searchText.requestFocusFromTouch();
	}

	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// When the adapter already holds results, the field is not focused, and no focus listener
		// is attached.
		if (stationsAdapter.getCount()==0){//if first arrive
			searchText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
			searchText.requestFocusFromTouch();
		}
	}
	@Override
	public String getTagname() {
		return Views.SEARCH.name();
	}
}
