/*
 * Map screen that shows every station as a clustered marker and centres the camera on either one
 * chosen station or the device location. onCreateView reads the optional station number from the
 * arguments. It then either opens that station's detail in the parent MapWrapperFragment or
 * connects the location client. Unless dontProcessMap is set, it restores the saved zoom and
 * builds the cluster manager and renderer. The camera moves once, after the first location fix,
 * and then location updates stop. onDestroy saves the last camera zoom.
 */
package com.calvavio.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.calvavio.androidutils.extensions.BikeClusterManager;
import com.calvavio.androidutils.extensions.MyClusterRenderer;
import com.calvavio.core.R;
import com.calvavio.dataaccess.Helpers;
import com.calvavio.dataaccess.IRepositoryProvider;
import com.calvavio.model.Station;
import com.calvavio.model.maps.GeoHelper;
import com.calvavio.model.maps.StationClusterItem;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.UIHelpers;

public class BikeMapFragment extends SupportMapFragment implements
		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener,
		LocationListener {

	/**
	 * Fixed tag under which this fragment is identified.
	 */
	public static final String TAGNAME = "innerMap";

	// Vertical pixel offset of the camera target while the station panel is visible
	private static int cameraOffsetY = 65;

	private Station station; // might be null

	private GoogleMap map;

	private IRepositoryProvider repositoryProvider;
	
	private ClusterManager<StationClusterItem> clusterManager;

	private LocationRequest locationRequest;
	private LocationClient locationClient;

	private MyClusterRenderer<StationClusterItem> clusterRenderer;

	/**
	 * Used for the camera moves; the saved preference is read before the first one.
	 */
	private float zoomLevel = 16.0f;

	/**
	 * When true, onCreateView skips the saved zoom and the cluster setup, so it has to be set
	 * before the view is created to have any effect.
	 */
	private boolean dontProcessMap; 
	
	public MyClusterRenderer<StationClusterItem> getClusterRenderer() {
		return clusterRenderer;
	}

	public void setDontProcessMap(boolean dontProcessMap) {
		this.dontProcessMap = dontProcessMap;
	}

	public BikeMapFragment() {
		repositoryProvider = ServiceLocator.getInstance()
				.getRepositoryProvider();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		locationRequest = GeoHelper.getLocationRequest();
		locationClient = new LocationClient(getActivity(), this, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		getActivity().setTitle("Plan");
		
		boolean googlePlayServicesAvailable = UIHelpers.checkGooglePlayServices(getActivity(), true);
		
		if(!googlePlayServicesAvailable) {
			return inflater.inflate(R.layout.no_googleplay_services, null);	
		}
		else {	
			View rootView = super.onCreateView(inflater, container,
					savedInstanceState);

			if (getArguments() != null) {
				// getInt returns 0 when the key is absent; the repository's answer for that number
				// decides whether a station is shown.
				int stationNumber = getArguments().getInt("stationNumber");
				station = repositoryProvider.getStationByNumber(stationNumber);
			}

			// The cast requires this fragment to be nested inside a MapWrapperFragment; any other
			// parent throws ClassCastException here.
			MapWrapperFragment parentFragment = (MapWrapperFragment) getParentFragment();
			map = this.getMap();

			if (!dontProcessMap) {
				SharedPreferences preferences = PreferenceManager
						.getDefaultSharedPreferences(getActivity());
				// Falls back to 16.0 when no zoom was saved; this is the zoom used for every later
				// camera move.
				zoomLevel = preferences.getFloat("mapZoomLevel", 16.0f);
			}

			if (station != null) {
				parentFragment.showDetail(station, null);
				moveCamera(station.getLatLng(), zoomLevel);
			} else {
				// With no station to show, the device position decides the camera. If the client
				// is already connected, onConnected will not fire again, so updates are requested
				// directly.
				if (!locationClient.isConnected()) {
					locationClient.connect();
				} else {
					locationClient.requestLocationUpdates(locationRequest, this);
				}
			}

			if (!dontProcessMap) {

				Context context = getActivity().getApplicationContext();
				map.clear();
				map.setBuildingsEnabled(false);
				// The cluster manager is installed as the camera-change listener, so clusters are
				// recomputed on each pan or zoom. The renderer gets the selected station, which
				// may be null.
				clusterManager = new BikeClusterManager<StationClusterItem>(context, map);
				clusterRenderer = new MyClusterRenderer<StationClusterItem>(context, map);
				clusterRenderer.setStation(station);
				clusterManager.setRenderer(clusterRenderer);
				map.setOnCameraChangeListener(clusterManager);
				
				map.setMyLocationEnabled(true);

				// Each repository station becomes one cluster item holding its number, name and
				// coordinates.
				for (Station station : repositoryProvider.getStations()) {
					clusterManager.addItem(new StationClusterItem(station.getNumber(), station.getName(), station.get_latitude(), station.get_longitude()));
				}

				parentFragment.setListener(map);
			}
			return rootView;
		}
	}

	public void moveCamera(final LatLng newcenter, final float zoomLevel) {

		LatLng newLatLng = null;
		// When the station panel is showing, the camera target is shifted so the point does not
		// sit at screen centre. The projection's world is 256·2^zoom units wide: at zoom 16 that
		// is 16,777,216. The point's projected y gets cameraOffsetY (65) added, and y grows
		// southward, so the camera centres 65 units south and the point appears that far above the
		// centre.
		boolean stationPartVisible = ((MapWrapperFragment) getParentFragment()).isStationPartVisible();
		if (stationPartVisible) {
			SphericalMercatorProjection proj = new SphericalMercatorProjection(256 * Math.pow(2, zoomLevel));
			Point pixCoord = proj.toPoint(newcenter);
			Point pt = new Point(pixCoord.x, pixCoord.y + cameraOffsetY);
			newLatLng = proj.toLatLng(pt);
		} else {
			newLatLng = newcenter;
		}

		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
				newLatLng, zoomLevel);
		// Animates over 400 ms with no completion callback.
		map.animateCamera(cameraUpdate, 400, null);
	}

	@Override
	public void onDestroyView() {
		// Leaving the map stops following the device; onCreateView connects again.
		locationClient.disconnect();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// map is set only when Play services were available and the view was built, hence the null
		// check before reading the camera zoom.
		if (map != null) {
			CameraPosition cameraPosition = map.getCameraPosition();
			Helpers.saveLastZoom(getActivity(), cameraPosition.zoom);
		}
		super.onDestroy();
		
		// onDestroyView normally has disconnected already; this check covers a client still
		// connected at destroy time.
		if(locationClient.isConnected()) {
			locationClient.disconnect();
		}
	}

	/*
	 * Called when the client is connected
	 */
	@Override
	public void onConnected(Bundle dataBundle) {

		// A null last location leaves the camera where it is, and the update request that follows
		// still moves it once a fix arrives.
		Location location = locationClient.getLastLocation();

		if (location != null) {
			moveCamera(
					new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel);
		}

		locationClient.requestLocationUpdates(locationRequest, this);
	}

	/*
	 * Called when the client is disconnected
	 */
	@Override
	public void onDisconnected() {
	}

	/*
	 * Called when the connection attempt fails
	 */
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {

		
	}

	/**
	 * Like AroundMeFragment, the first fix moves the camera and then ends updates and the
	 * connection, so the map doesn't keep jumping to follow the device.
	 */
	@Override
	public void onLocationChanged(Location location) {
		moveCamera(
				new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel);
		if (locationClient.isConnected()) {
			locationClient.removeLocationUpdates(this);
			locationClient.disconnect();
		}
	}

}
