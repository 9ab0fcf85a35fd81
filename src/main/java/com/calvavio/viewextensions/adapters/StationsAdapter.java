/*
 * ArrayAdapter for stations that keeps its own lists: _stationsSource as given, and _stations as
 * the displayed list used by getCount, getItem and getPosition. Each row wraps the caller's item
 * layout inside station_listitem_view, optionally with a results part filled from cached details.
 * Each bind also creates a menu listener reflectively from menuListenerClass for the row's context
 * menu. Only the row at selectedPosition shows its menu, at 50 dp, and static accessors let
 * outside listener classes read and change that selection.
 */
package com.calvavio.viewextensions.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvavio.core.R;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.infrastructure.Maybe;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;
import com.calvavio.viewextensions.UIHelpers;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ContextMenuToggleListener;
import unnamed.ShowStationFragmentListener;
import unnamed.StationsFilter;

public class StationsAdapter extends ArrayAdapter<Station> implements Filterable {


	
	public static FragmentActivity getActivity(StationsAdapter stationsAdapter) {
		return stationsAdapter.activity;
	}
	



	public static void setSelectedPosition(StationsAdapter stationsAdapter,int selectedPosition) {
		stationsAdapter.selectedPosition = selectedPosition;
	}
	
	



	public static int getSelectedPosition(StationsAdapter stationsAdapter) {
		return stationsAdapter.selectedPosition;
	}


	/**
	 * Public so that subclasses and other classes can replace the displayed list;
	 * ProgressiveStationsAdapter makes it a view over the source.
	 */
	public Collection<Station> _stationsSource;
	public List<Station> _stations;
	
	private int itemLayoutId;
	private Class<? extends StationMenuViewGlobalListener> menuListenerClass;
	private IStationsHistoryProvider stationsHistoryProvider;
	private boolean showDistance;
	private FragmentActivity activity;
	private boolean showBookmarkName;
	/**
	 * -1 means no row has its context menu open.
	 */
	private int selectedPosition;
	private final DisplayMetrics displayMetrics;
	private boolean showResults;

	public StationsAdapter(Context context, int itemLayoutId,
			Class<? extends StationMenuViewGlobalListener> menuListenerClass,
			FragmentActivity activity,
			Collection<Station> stations, boolean showDistance, boolean showBookmarkName) {
		this(context, itemLayoutId, menuListenerClass, activity, stations,
				showDistance, showBookmarkName, false);
	}

	/**
	 * ArrayAdapter receives only the row layout and no objects, so its own storage starts empty
	 * and the overridden add and remove keep both stores in step. The source is copied into a new
	 * list, so removing a displayed station leaves the source untouched.
	 */
	public StationsAdapter(Context context, int itemLayoutId,
			Class<? extends StationMenuViewGlobalListener> menuListenerClass,
			FragmentActivity activity,
			Collection<Station> stations, boolean showDistance, boolean showBookmarkName, boolean showResults) {
		// Resource Id a charger
		super(context, R.layout.station_listitem_view);

		this.itemLayoutId = itemLayoutId;
		this.stationsHistoryProvider = ServiceLocator.getInstance()
				.getStationsHistoryProvider();
		this.menuListenerClass = menuListenerClass;
		this.showDistance = showDistance;
		this.activity = activity;
		this.showBookmarkName = showBookmarkName;
		this.selectedPosition = -1;
		this.showResults = showResults;
		
		this._stationsSource = stations;

		this._stations = new ArrayList<Station>();
		for (Station s : this._stationsSource)
			this._stations.add(s);

		// Cached once so dpToPixels does not look up the metrics on every bind.
		displayMetrics = activity.getResources()
							.getDisplayMetrics();	
	
	}

	
	
	
	/**
	 * The selection is cleared only when the station was displayed, because removing it shifts
	 * later positions and the stored index would then point to another row.
	 */
	@Override
	public void remove(Station object) {
		super.remove(object);
		if(this._stations.remove(object))
		{
			this.selectedPosition = -1;
		}

	}
	
	@Override
	public void add(Station object) {
		super.add(object);
		// Only the displayed list grows; _stationsSource is not changed.
		this._stations.add(object);
	
	}

	
	public static int convertDpToPixels(StationsAdapter stationsAdapter,int dp){
		return stationsAdapter.dpToPixels(dp);
	}
	
	private int dpToPixels( int dp){

		int pixels = (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						dp, displayMetrics);
		
		return pixels; 
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// An out-of-range position gives null, and the row is then returned without any binding.
		final Station item = this.getItem(position);

		View view = convertView;
		ViewGroup itemContent = null;

		// A recycled view is assumed to come from this adapter with the same showResults setting,
		// since its structure is reused as is.
		if (convertView == null) {

			LayoutInflater inflator = activity.getLayoutInflater();

			view = inflator.inflate(R.layout.station_listitem_view, null);
			itemContent = (ViewGroup) inflator.inflate(this.itemLayoutId, null);
			ViewGroup stationListViewRoot = (ViewGroup) view
					.findViewById(R.id.stationlistviewroot);

			if (showResults) {
				ViewStub inStub = (ViewStub) view
						.findViewById(R.id.resultsstub);
				// A ViewStub can be inflated only once, so this is done just for new rows.
				inStub.inflate();
			}

			stationListViewRoot.addView(itemContent);

		}

		if (item != null) {
			View results = null;
			
			

			if (this.showResults) {

				results = view.findViewById(R.id.results);

				// Only cached details are shown here; when none are cached, the results part keeps
				// whatever it already displayed.
				Maybe<StationDetail> stationDetailFromCache = this.stationsHistoryProvider
						.getStationDetailFromCache(item);

				if (stationDetailFromCache.hasValue()) {
					UIHelpers.setupStationResultPart(this.stationsHistoryProvider,activity, results,
							item, stationDetailFromCache.getValue());
				}

			}



				View stationContextMenu = view
						.findViewById(R.id.stationContextMenuContainer);

				try {
					
					// The class must declare a constructor taking exactly (View, Station,
					// StationsAdapter). Any reflection failure is only printed, and the row then
					// gets no new menu listeners. A fresh listener is built on each bind, which
					// rereads the bookmarks file.
					StationMenuViewGlobalListener stationMenuViewGlobalListener = menuListenerClass
							.getDeclaredConstructor(
									new Class[] {View.class, Station.class,
											StationsAdapter.class })
							.newInstance(stationContextMenu, item, this);
					 stationMenuViewGlobalListener.setListeners(activity);

					

				} catch (InstantiationException e) {

					e.printStackTrace();
				} catch (IllegalAccessException e) {

					e.printStackTrace();
				} catch (IllegalArgumentException e) {

					e.printStackTrace();
				} catch (InvocationTargetException e) {

					e.printStackTrace();
				} catch (NoSuchMethodException e) {

					e.printStackTrace();
				}


			TextView nameTextView = (TextView) view
					.findViewById(R.id.stationName);

			if (this.showBookmarkName) {
				nameTextView.setText(item.getBookmarkName());
			} else {
				nameTextView.setText(item.getName());
			}

			// The distance is shown when known and hidden otherwise, as a recycled row may show
			// another station's.
			if (item.get_distance().hasValue() && showDistance) {
				TextView distance = (TextView) view
						.findViewById(R.id.distance);
				distance.setText(item.get_distance().getValue().toString());
				distance.setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.distance).setVisibility(View.GONE);
			}
			
			
			TextView addressTextView = (TextView) view
					.findViewById(R.id.stationAddress);

			addressTextView.setText(item.getAddress());

			ImageButton b = (ImageButton) view
					.findViewById(R.id.openStationContextMenuButton);

			b.setFocusable(false);
			
			// The tag is reset on every bind because a recycled view moves between positions.
			stationContextMenu.setTag(Integer.valueOf(position));
			
			// These two checks align a recycled row's menu with the selection: the menu is closed
			// on any other row and opened at 50 dp on the selected one.
			if(position != this.selectedPosition && stationContextMenu.getVisibility() == View.VISIBLE){				
				stationContextMenu.setVisibility(View.GONE);
				stationContextMenu.getLayoutParams().height = 0;			
				}
			
			if(position == this.selectedPosition && stationContextMenu.getVisibility() == View.GONE){
				stationContextMenu.setVisibility(View.VISIBLE);
				stationContextMenu.getLayoutParams().height=dpToPixels(50);
			}
			
			// A new toggle listener is attached on each bind, given this adapter and the list
			// view.
			b.setOnClickListener(new ContextMenuToggleListener(this,parent));

			
			
			LinearLayout l = (LinearLayout) view
					.findViewById(R.id.stationSelector);

			// The station selector is optional in the caller's item layout.
			if (l != null) {
				l.setOnClickListener(new ShowStationFragmentListener(this));
			}

		}
		return view;
	}

	@Override
	public int getCount() {
		return this._stations.size();
	}

	@Override
	public int getPosition(Station item) {
		// Returns -1 for a station that is not displayed.
		if (!this._stations.contains(item)) {
			return -1;
		}

		return this._stations.indexOf(item);
	}

	@Override
	public Station getItem(int position) {

		// Positions outside the displayed list give null instead of throwing.
		if (this._stations.size() > position && position >= 0) {
			return this._stations.get(position);
		} 
		return null;
	}

	@Override
	public Filter getFilter() {
		return new StationsFilter(this);
	}

	

}
