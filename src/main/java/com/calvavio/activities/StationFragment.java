/*
 * Page for one station, looked up by the "stationNumber" argument in the repository. bindStation
 * fills the fixed details once, while StationFragmentLoadTask loads live counts and passes them
 * back through the static bindDetail bridge. The refresh menu item starts that task again on the
 * same view, so bindDetail can run many times. Click listeners receive this fragment and read its
 * state through the static accessors.
 */
package com.calvavio.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvavio.core.R;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.UniqueStationMenuViewGlobaListener;

import unnamed.BikesInfoClickListener;
import unnamed.BonusInfoClickListener;
import unnamed.PaymentInfoClickListener;
import unnamed.SpacesInfoClickListener;
import unnamed.StationFragmentLoadTask;
import unnamed.UpdateDataInfoClickListener;

public class StationFragment extends BaseFragment {
	
	
	public StationFragment(){
		super(false);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the menu callbacks below are never invoked for this fragment.
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
	    super.onPrepareOptionsMenu(menu);
	    MenuItem mi = menu.findItem(R.id.refresh_menu);
	    mi.setVisible(true);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// An item the base class handles is consumed.
		if (super.onOptionsItemSelected(item))
			return true;
		if (item.getItemId() == R.id.refresh_menu) {
			// Each refresh starts a new task against the view built in onCreateView.
			fetchDetail(stationView);
			return true;
		}
		return false;
	}
	
	/**
	 * station, stationView and activity are all set in onCreateView, before any load task starts.
	 */
	private Station station;
	private View stationView;
	private FragmentActivity activity;
	private final IStationsHistoryProvider stationsHistoryProvider = ServiceLocator.getInstance().getStationsHistoryProvider();

	// accessors used by the listeners and tasks of this fragment
	public static IStationsHistoryProvider getStationsHistoryProvider(StationFragment fragment) {
		return fragment.stationsHistoryProvider;
	}

	public static FragmentActivity getFragmentActivity(StationFragment fragment) {
		return fragment.activity;
	}

	public static Station getStation(StationFragment fragment) {
		return fragment.station;
	}

	private void fetchDetail(View stationView){
		new StationFragmentLoadTask(this,stationView).execute();
	}
	
	/**
	 * For bonus and payment, exactly one of two alternative views is made visible and gets the
	 * info listener, and the other keeps its layout visibility; a bonus station, for instance,
	 * shows stationViewBonus.
	 */
	private void bindStation(View stationView){
		TextView stationAddress = (TextView)stationView.findViewById(R.id.stationAddress);
		stationAddress.setText(station.getAddress());
		TextView stationCity = (TextView)stationView.findViewById(R.id.stationCity);
		// Zip code and city are joined by a single space.
		stationCity.setText(station.getZipCode()+" "+station.getCity());
		
		//bonus or not
		View stationViewBonus;
		
		if (station.isBonus()){
			stationViewBonus = stationView.findViewById(R.id.stationViewBonus);
			stationViewBonus.setVisibility(View.VISIBLE);
		}
		else{
        	stationViewBonus = stationView.findViewById(R.id.stationViewNoBonus);
        	stationViewBonus.setVisibility(View.VISIBLE);
		}
    	
		stationViewBonus.setOnClickListener(new BonusInfoClickListener(this));
    	//canPay or not
    	View stationViewCanPay;
		if (station.canPay()){
			stationViewCanPay = stationView.findViewById(R.id.stationViewBank);
			stationViewCanPay.setVisibility(View.VISIBLE);
		}
        else{
        	stationViewCanPay = stationView.findViewById(R.id.stationViewNoBank);
        	stationViewCanPay.setVisibility(View.VISIBLE);
        }
    		stationViewCanPay.setOnClickListener(new PaymentInfoClickListener(this));
		
		//the menu
		View stationMenu = stationView.findViewById(R.id.stationViewMenu);
		// false here, where the map's detail panel passes true for the same listener.
		UniqueStationMenuViewGlobaListener listener = new UniqueStationMenuViewGlobaListener(stationMenu, station, false);
		listener.setListeners(activity);
	}
	
	/**
	 * Static bridge that lets StationFragmentLoadTask reach the private bindDetail.
	 */
	public static void bindDetail(StationFragment fragment, View stationView, StationDetail stationDetail){
		fragment.bindDetail(stationView, stationDetail);	
	}
	
	
	/**
	 * Because a refresh calls this again, every field is rewritten and the closed banner is set
	 * both ways, not only shown.
	 */
	private void bindDetail(View stationView, StationDetail stationDetail){
		TextView lastUpdate = (TextView)stationView.findViewById(R.id.stationViewLastUpdate);
		lastUpdate.setText(stationDetail.getLastUpdateTimeMessage());
		lastUpdate.setOnClickListener(new UpdateDataInfoClickListener(this));
    	
		TextView bikes = (TextView)stationView.findViewById(R.id.bikes);
		bikes.setOnClickListener(new BikesInfoClickListener(this));
		bikes.setText(String.valueOf(stationDetail.getAvailableBikes()));
		
		TextView spaces = (TextView)stationView.findViewById(R.id.spaces);
		spaces.setOnClickListener(new SpacesInfoClickListener(this));
		spaces.setText(String.valueOf(stationDetail.getAvailableBikeStands()));
		// The closed banner shows while the station is closed, and goes when a refresh finds it
		// open again or without a status.
		View stationViewClosed = stationView.findViewById(R.id.stationViewClosed);
		// Status is compared against "CLOSED" ignoring case, so "closed" also shows the banner.
		if ("CLOSED".equalsIgnoreCase(stationDetail.getStatus()))
		{
			stationViewClosed.setVisibility(View.VISIBLE);
		}
		else
		{
			stationViewClosed.setVisibility(View.GONE);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        stationView = inflater.inflate(R.layout.station_view, container, false);
        // The view starts with its dynamic content hidden and a progress bar shown, and this
        // method never reverses that.
        stationView.findViewById(R.id.stationViewDynamicContent).setVisibility(View.GONE);
        stationView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		activity = getActivity();
		Bundle arguments = getArguments(); 
		// getInt gives 0 when the argument is missing, and that number is then looked up as is.
		int stationNumber = arguments.getInt("stationNumber");	
		station = _repositoryProvider.getStationByNumber(stationNumber);
		
		
		bindStation(stationView);
		
		// The activity title becomes the station name once the static details are bound.
		activity.setTitle(station.getName());
		
		fetchDetail(stationView);
		return stationView;
	}


	@Override
	public String getTagname() {
		// Returns the tag constant below.
		return TAGNAME;
	}


	public static final String BACKSTACKNAME= "stationResult";
	public static final String TAGNAME= "stationFragment";
}
