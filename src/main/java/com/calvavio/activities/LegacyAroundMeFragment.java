/*
 * Lists nearby stations using the platform LocationManager's network provider rather than Play
 * services. While the adapter is empty, the view shows a progress bar. It tries the last known
 * location at once and requests updates, and the first non-null update fills the list and removes
 * the updates. The options-menu refresh item requests updates again for one more fix. Pausing
 * always removes updates.
 */
package com.calvavio.activities;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.model.Views;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;
import com.calvavio.viewextensions.UIHelpers;
import com.calvavio.viewextensions.adapters.ProgressiveStationsAdapter;

import java.util.ArrayList;
import java.util.SortedMap;

import unnamed.LegacyAroundMeMoreClickListener;

public class LegacyAroundMeFragment extends BaseFragment implements LocationListener {
	private ListView listView;
	private ProgressiveStationsAdapter adapter;
	private ProgressBar progressBar;
	private LocationManager locationManager;
	private View footerView;
	private View showMoreButton;
	private FragmentActivity activity;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the fragment's menu callbacks below would not be invoked.
		setHasOptionsMenu(true);
		
		activity = getActivity();
		
		locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		MenuItem menuRefresh = menu.findItem(R.id.refresh_menu);
		// The refresh item is made visible only while this fragment contributes to the menu.
		menuRefresh.setVisible(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean eventHandled = false;
		// Only a refresh selection that super did not handle is processed. It asks for network
		// updates with 0 ms and 0 m minimums, so the next fix is delivered as soon as the provider
		// has one, and onLocationChanged removes the request after that fix.
		if (!super.onOptionsItemSelected(item) && item.getItemId() == R.id.refresh_menu) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, this);
			Toast.makeText(getActivity(), "rafraîchissement...", Toast.LENGTH_SHORT).show();
			eventHandled = true;
		}
		return eventHandled;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity.setTitle(getString(R.string.aroundme));
		
		View rootView = inflater.inflate(R.layout.legacy_aroundme_view, container, false);

		UIHelpers.checkLocationServicesProvider(activity, true);
		
		listView = (ListView) rootView.findViewById(R.id.closeStationResultsListView);
		progressBar = (ProgressBar)rootView.findViewById(R.id.progressBar);
		footerView = inflater.inflate(R.layout.list_footer_view, null);
		listView.addFooterView(footerView);

		// Unlike AroundMeFragment, an existing but empty adapter is also replaced, so each view
		// creation without results restarts the location lookup.
		if(adapter == null || adapter.getCount() == 0) {
			adapter = new ProgressiveStationsAdapter(activity.getApplicationContext(), R.layout.standard_menu_station_view, 
				StationMenuViewGlobalListener.class, getActivity(), new ArrayList<Station>(), 10, true);	
			listView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			// The last known network location can be null or old. A null one is ignored, and the
			// update requested next replaces an old result with a fresh one.
			showCloseStations(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, this);
		}
		
		listView.setAdapter(adapter);
		
		showMoreButton = footerView.findViewById(R.id.showMoreButton);
		showMoreButton.setOnClickListener(new LegacyAroundMeMoreClickListener(this));
		
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-requests updates only while nothing is shown, matching the removal in onPause.
		if(adapter == null || adapter.getCount() == 0) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, this);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		locationManager.removeUpdates(this);
	}
	
	@Override
	public String getTagname() {
		return Views.AROUNDME.name();
	}

	private void showCloseStations(Location location) {
		// Views are touched directly because updates requested without a Looper are delivered on
		// the calling thread's looper, which here is the main thread. clearAndAdd gets the values
		// in ascending distance order.
		if (location != null) {
			SortedMap<Double, Station> closeStationByDistance = _repositoryProvider.getCloseStations(
					location.getLatitude(), location.getLongitude());
			adapter.clearAndAdd(closeStationByDistance.values());
			listView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			showCloseStations(location);
			// Removing the listener after the first non-null fix makes each request a one-shot
			// lookup.
			locationManager.removeUpdates(this);
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	
	/**
	 * Returns the adapter built in onCreateView, or null before it.
	 */
	public static ProgressiveStationsAdapter getAdapter(LegacyAroundMeFragment fragment) {
		return fragment.adapter;
	}
}
