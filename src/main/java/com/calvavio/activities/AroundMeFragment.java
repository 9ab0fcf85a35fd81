/*
 * Lists bike stations near the device, ordered by distance, using Play services location. onCreate
 * builds the location client and onCreateView builds the pull-to-refresh list and its adapter.
 * onStart and onResume connect the client only while the adapter has no stations. onConnected
 * shows stations for the last known location and asks for updates, and the first non-null update
 * shows stations again, then stops updates and disconnects. So each connection gives one fresh
 * fix. The static accessors let the listener and runnable classes reach the private views, adapter
 * and location objects.
 */
package com.calvavio.activities;

import android.annotation.TargetApi;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.model.Views;
import com.calvavio.model.maps.GeoHelper;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;
import com.calvavio.viewextensions.UIHelpers;
import com.calvavio.viewextensions.adapters.ProgressiveStationsAdapter;

import java.util.ArrayList;
import java.util.SortedMap;

import unnamed.AroundMeMoreClickListener;
import unnamed.AroundMeRefreshListener;
import unnamed.AroundMeUpdateRunnable;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class AroundMeFragment extends BaseFragment implements
		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {
	private ListView listView;
	private ProgressiveStationsAdapter adapter;
	private PullToRefreshListView pullToRefreshListView;
	private ProgressBar progressBar;
	private View footerView;
	private View showMoreButton;
	private FragmentActivity activity;
	private LocationRequest locationRequest;
	private LocationClient locationClient;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		locationRequest = GeoHelper.getLocationRequest();
		// The fragment itself is both the connection callback and the failure listener, so
		// onConnected and onConnectionFailed below receive this client's events.
		locationClient = new LocationClient(getActivity(), this, this);
		
		activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		View rootView = inflater.inflate(R.layout.aroundme_view, container, false);

		getActivity().setTitle(getString(R.string.aroundme));
		
		boolean googlePlayServicesAvailable = UIHelpers.checkGooglePlayServices(getActivity(), true);
		
		if(!googlePlayServicesAvailable) {
			// Without Play services the fragment shows a placeholder layout and sets none of its
			// views, so listView, progressBar and the other view fields stay null on this path.
			return inflater.inflate(R.layout.no_googleplay_services, null);	
		}
		else {	
			UIHelpers.checkLocationServicesProvider(activity, true);

			pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.closeStationResultsListView);
			listView = pullToRefreshListView.getRefreshableView();
			listView.setDivider(null);
			progressBar = (ProgressBar)rootView.findViewById(R.id.progressBar);
			footerView = inflater.inflate(R.layout.list_footer_view, null);
			listView.addFooterView(footerView);

			pullToRefreshListView.setOnRefreshListener(new AroundMeRefreshListener(this));
			
			// The adapter lives in a fragment field and outlives view recreation, so it is built
			// only once. The progress bar replaces the list only on that first build, when there
			// are no stations to show yet.
			if(adapter == null) {
				adapter = new ProgressiveStationsAdapter(activity.getApplicationContext(), R.layout.standard_menu_station_view, 
					StationMenuViewGlobalListener.class, getActivity(), new ArrayList<Station>(), 10, true);	
				progressBar.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				pullToRefreshListView.setVisibility(View.GONE);
			}
			pullToRefreshListView.setAdapter(adapter);
			
			showMoreButton = footerView.findViewById(R.id.showMoreButton);
			showMoreButton.setOnClickListener(new AroundMeMoreClickListener(this));
			
			return rootView;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Disconnecting on pause stops location work while the fragment is hidden; onResume
		// reconnects only if the list is still empty.
		if(locationClient.isConnected()) {
			locationClient.disconnect();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Connects only when no connection is open or pending and no stations are shown yet. Once
		// results are displayed, coming back to the screen does not look up the location again.
		if(!locationClient.isConnected() && !locationClient.isConnecting() && (adapter == null || adapter.getCount() == 0)){
			locationClient.connect();
		}
	}
	
	@Override
	public String getTagname() {
		return Views.AROUNDME.name();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		
		
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// getLastLocation can return null, for example before any fix exists; showCloseStations
		// ignores null, and the update request below then supplies a location.
		Location loc = locationClient.getLastLocation();
		showCloseStations(loc);

		locationClient.requestLocationUpdates(locationRequest, this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Uses the same guard as onResume, so the connect calls in onStart and onResume do not
		// start two attempts.
		if(!locationClient.isConnected() && !locationClient.isConnecting() && (adapter == null || adapter.getCount() == 0)){
			locationClient.connect();
		}
	}
	
	/**
	 * The repository returns stations keyed by distance in a SortedMap, so the runnable receives
	 * them nearest first. The list update is posted with runOnUiThread because it touches views. A
	 * null location does nothing.
	 */
	private void showCloseStations(Location location) {
		if (location != null) {
			final SortedMap<Double, Station> closeStationByDistance = _repositoryProvider.getCloseStations(
					location.getLatitude(), location.getLongitude());

			activity.runOnUiThread(new AroundMeUpdateRunnable(this, closeStationByDistance));
		}
	}

	
	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			showCloseStations(location);
			
			// Removing updates after the first usable fix makes each connection a single lookup,
			// which saves battery. A null location leaves updates running until a real fix
			// arrives.
			if (locationClient.isConnected()) {
				locationClient.removeLocationUpdates(this);
				locationClient.disconnect();
			}
		}
	}
	
	@Override
	public void onDisconnected() {
		
	}
	
	/**
	 * The static accessors take the fragment as an argument and return its private field as it is,
	 * so helper classes see the live objects and not copies.
	 */
	public static LocationRequest getLocationRequest(AroundMeFragment fragment) {
		return fragment.locationRequest;
	}
	
	public static LocationClient getLocationClient(AroundMeFragment fragment) {
		return fragment.locationClient;
	}
	
	public static ListView getListView(AroundMeFragment fragment) {
		return fragment.listView;
	}
	
	public static PullToRefreshListView getPullToRefreshListView(AroundMeFragment fragment) {
		return fragment.pullToRefreshListView;
	}
	
	public static ProgressBar getProgressBar(AroundMeFragment fragment) {
		return fragment.progressBar;
	}
	
	public static ProgressiveStationsAdapter getAdapter(AroundMeFragment fragment) {
		return fragment.adapter;
	}
}
