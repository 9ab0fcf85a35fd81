/*
 * Hosts the bike map as a child fragment beside a collapsible station panel, both inside the
 * inflated map_view layout. onCreateView adds the inner BikeMapFragment under the "innerMap" tag,
 * or reattaches one the child fragment manager already holds. setListener hands marker and map
 * clicks to listener objects that reach back into this fragment through the static accessors.
 * showDetail clears and fills the panel, starts a background load and opens the panel, while
 * deselectMarker restores the plain icon of the highlighted marker. The highlighted marker is
 * tracked both in selectedMarker and as the cluster renderer's first marker, and deselectMarker
 * clears both.
 */
package com.calvavio.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.calvavio.core.R;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.model.Station;
import com.calvavio.model.Views;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.UIHelpers;
import com.calvavio.viewextensions.UniqueStationMenuViewGlobaListener;

import unnamed.MapClickListener;
import unnamed.MapMarkerClickListener;
import unnamed.StationDetailLoadTask;

public class MapWrapperFragment extends BaseFragment {
	/**
	 * Icon that deselectMarker puts back on a marker once it is no longer highlighted.
	 */
	public static final int BIKE_MARKER = R.drawable.bike_marker;
	public static final int BIKE_CLICKED_MARKER = R.drawable.bike_clicked_marker;
	private Marker selectedMarker;
	private BikeMapFragment mapFragment;
	/**
	 * Passed to UIHelpers.animateOpen as the size to open the station panel to.
	 */
	public static final int DETAILSIZE=130;
	private View mapView; 
	/**
	 * Fetched once when the fragment is constructed, then handed to helpers through
	 * getStationsHistoryProvider.
	 */
	private IStationsHistoryProvider stationsHistoryProvider = ServiceLocator.getInstance().getStationsHistoryProvider();

	// accessors used by the listeners and tasks of this fragment
	public static View getMapView(MapWrapperFragment fragment) {
		return fragment.mapView;
	}

	public static BikeMapFragment getMapFragment(MapWrapperFragment fragment) {
		return fragment.mapFragment;
	}

	public static IStationsHistoryProvider getStationsHistoryProvider(MapWrapperFragment fragment) {
		return fragment.stationsHistoryProvider;
	}

	/**
	 * Only stores the reference and leaves the marker's icon unchanged.
	 */
	public static void setSelectedMarker(MapWrapperFragment fragment, Marker marker) {
		fragment.selectedMarker = marker;
	}

	public static void deselectMarker(MapWrapperFragment fragment) {
		fragment.deselectMarker();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mapView = inflater.inflate(R.layout.map_view, container, false);
		// The field is still set when the view is rebuilt on a retained instance; then no second
		// child is added and the existing map is told not to process the map again.
		if (mapFragment==null){
			
			// The child fragment manager may already hold a restored inner map, so it is looked up
			// by tag first; adding a new one would leave two maps in the container.
			BikeMapFragment mapFragmentInner = (BikeMapFragment) getChildFragmentManager().findFragmentByTag("innerMap");
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			if (mapFragmentInner==null)
			{
				mapFragmentInner = new BikeMapFragment();
				// The inner map receives this fragment's own arguments bundle.
				mapFragmentInner.setArguments(getArguments());
				ft.add(R.id.mapContainers, mapFragmentInner, "innerMap").commit();	
				mapFragment=mapFragmentInner;
			}
			else{
				// Replace puts the existing inner map into the mapContainers view of the newly
				// inflated layout.
				ft.replace(R.id.mapContainers, mapFragmentInner, "innerMap").commit(); 
				mapFragment=mapFragmentInner;
			}
		}
		else
			mapFragment.setDontProcessMap(true);
		return mapView;
	}
	@Override
	public String getTagname() {
		return Views.MAP.name();
	}
	
	/**
	 * Both listeners receive this fragment so they can use the static accessors above.
	 */
	public void setListener(final GoogleMap googleMap){
		 googleMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
		 googleMap.setOnMapClickListener(new MapClickListener(this));
	}
	public boolean isStationPartVisible(){
		return (mapView.findViewById(R.id.stationPart).getVisibility()==View.VISIBLE);
	}

	/**
	 * The renderer's first marker, when set, overrides selectedMarker. The icon is reset only if
	 * the marker is still among the renderer's clustered markers; either way both references are
	 * then cleared, so a second call does nothing.
	 */
	private void deselectMarker(){
		if (mapFragment.getClusterRenderer().getFirstMarker() != null)
			selectedMarker = mapFragment.getClusterRenderer().getFirstMarker();
		if (selectedMarker != null) {
			if (mapFragment.getClusterRenderer().getMarkerClusterOnMap().containsValue(selectedMarker))
				selectedMarker.setIcon(BitmapDescriptorFactory
						.fromResource(BIKE_MARKER));
			mapFragment.getClusterRenderer().setFirstMarker(null);
			selectedMarker = null;
		}
	}
	
	/**
	 * fill the station part to display the detail of the station 
	 * @param clickedStation the clicked station
	 * @param followUpRunnable run once the station part is shown
	 */
	public void showDetail(Station clickedStation,Runnable followUpRunnable){
		// Counts are blanked before the load starts, so the previous station's numbers never show
		// under the new name.
		View stationPart = mapView.findViewById(R.id.stationPart);
		UniqueStationMenuViewGlobaListener listener = new UniqueStationMenuViewGlobaListener(stationPart, clickedStation, true);
		listener.setListeners(getActivity());
		
		//clear the contents until the data is loaded
		TextView availableBikeStands = (TextView)stationPart.findViewById(R.id.spaces);
		TextView availableBikes = (TextView)stationPart.findViewById(R.id.bikes);
		availableBikeStands.setText("");
		availableBikes.setText("");
		
		//load data
		ImageButton refreshButton =(ImageButton)stationPart.findViewById(R.id.refresh_result);
		View progressbar = stationPart.findViewById(R.id.progressBar);
		refreshButton.setVisibility(View.GONE);
		progressbar.setVisibility(View.VISIBLE);
		// The load task gets the panel itself so it can fill the cleared fields and the refresh
		// and progress views.
		new StationDetailLoadTask(this,clickedStation,stationPart).execute();
		TextView stationName = (TextView)stationPart.findViewById(R.id.stationName);
		stationName.setText(clickedStation.getName());
		
		// A hidden panel is animated open and the runnable goes to animateOpen; an already open
		// panel runs the runnable at once.
		if (stationPart.getVisibility()==View.GONE)
			UIHelpers.animateOpen(getActivity(),stationPart,DETAILSIZE,followUpRunnable);
		else
			followUpRunnable.run();
	}
}
