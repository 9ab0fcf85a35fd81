/*
 * Wires the action buttons of one station's context-menu view (bookmark, map, navigate, details)
 * to click listener objects, each of which receives this instance and the activity. The
 * constructor takes the bookmarks provider and fragment transactions manager from the
 * ServiceLocator singleton. setListeners then looks up each button by id, and callbackBookmark and
 * callbackDetail are hooks that subclasses can extend. The static getters expose private state to
 * the listener classes that hold a reference to this object.
 */
package com.calvavio.viewextensions;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvavio.core.R;
import com.calvavio.dataaccess.IBookmarksProvider;
import com.calvavio.model.Station;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.adapters.StationsAdapter;

import unnamed.BookmarkToggleClickListener;
import unnamed.NavigateClickListener;
import unnamed.ShowMapClickListener;
import unnamed.StationDetailClickListener;

public class StationMenuViewGlobalListener {
	private boolean autoRefresh;
	private IFragmentTransactionsManager fragmentTransactionsManager;

	/**
	 * Static accessor that lets outside classes such as the click listeners, which only hold this
	 * object, reach the private manager.
	 */
	public static IFragmentTransactionsManager getFragmentTransactionsManager(
			StationMenuViewGlobalListener stationMenuViewGlobalListener) {
		return stationMenuViewGlobalListener.fragmentTransactionsManager;
	}

	protected View _view;
	public IBookmarksProvider _bookmarkProvider;
	public StationsAdapter _adapter;
	public Station _station;
	
	
	/**
	 * Selects between the two drawable sets in refreshBookmarkImage; the three-argument
	 * constructor leaves it false.
	 */
	private boolean classicIcons;



	/**
	 * Stays false unless the two-argument setListeners was called before the listeners read it.
	 */
	public static boolean getAutoRefresh(
			StationMenuViewGlobalListener stationMenuViewGlobalListener) {
		return stationMenuViewGlobalListener.autoRefresh;
	}

	public StationMenuViewGlobalListener(View view, Station station,
			StationsAdapter adapter,boolean classicIcons) {
		this._bookmarkProvider = ServiceLocator.getInstance()
				.getBookmarksProvider();
		this.fragmentTransactionsManager = ServiceLocator.getInstance()
				.getFragmentTransactionsManager();
		this._view = view;
		this._adapter = adapter;
		this._station = station;
		this.classicIcons = classicIcons;
	}
	
	public StationMenuViewGlobalListener(View view, Station station,
			StationsAdapter adapter) {
		this(view,station,adapter,false);
	}
	

	/**
	 * Each step looks up its button by id and does nothing when the view lacks it, so layouts with
	 * any subset of the four buttons are accepted.
	 */
	public void setListeners(FragmentActivity act) {
        
		setBookmarkListener(act);
		listenMapButton(act);
		setNavigateListener(act);
		setDetailsListener(act);

	}
	
	/**
	 * The flag is stored before the listeners are created, so they can already read it through
	 * getAutoRefresh.
	 */
	public void setListeners(FragmentActivity act,boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
		setListeners(act);
	}
	
	

	private void setDetailsListener(FragmentActivity fragmentActivity) {
		ImageButton detailButton = (ImageButton) this._view
				.findViewById(R.id.details_station);
		if (detailButton != null) {
			detailButton.setOnClickListener(new StationDetailClickListener(this,fragmentActivity));
		}
	}
	
	/**
	 * Does nothing here; UniqueStationMenuViewGlobaListener overrides it to run an extra Runnable.
	 */
	public void callbackDetail(){
		
	}

	private void setBookmarkListener(FragmentActivity act) {
		ImageButton bookmarkButton = (ImageButton) _view
				.findViewById(R.id.actionBookmark);

		if (bookmarkButton != null) {
			// The bookmarks file is read again on every call to pick the initial icon, and
			// membership relies on Station's equals.
			boolean isBookmarked = this._bookmarkProvider
					.initBookmarksFromFile(act).getStations().contains(this._station);
			refreshBookmarkImage(bookmarkButton, isBookmarked);
			bookmarkButton
					.setOnClickListener(new BookmarkToggleClickListener(this,act));
		}
	}

	protected void refreshBookmarkImage(ImageButton bookmarkButton,
			boolean isBookmarked) {
		if (isBookmarked) {
			bookmarkButton
					.setImageResource(classicIcons 
							? R.drawable.ic_action_important 
							: R.drawable.ic_action_important_holo_dark);
		} else {
			bookmarkButton
					.setImageResource(classicIcons 
							? R.drawable.ic_action_not_important 
							: R.drawable.ic_action_not_important_holo_dark);
		}
	}

	/**
	 * The adapter is null when built through UniqueStationMenuViewGlobaListener, so the list
	 * refresh is skipped then; the view argument is not used here but is used by that subclass.
	 */
	public void callbackBookmark(Context cx,boolean isBookmarked, View view){
		// Notifie le changement à la liste
		if (this._adapter != null)
			this._adapter.notifyDataSetChanged();

		Toast toast = null;
		
		if (!isBookmarked)
			toast = Toast
					.makeText(
							cx,
							String.format("La station %s\na été supprimée des favoris",
									this._station.getName()), Toast.LENGTH_SHORT);
		else
			toast = Toast
					.makeText(
							cx,
							String.format("La station %s\na été ajoutée aux favoris",
									this._station.getName()), Toast.LENGTH_SHORT);

		// On applique une propriété (a text toast has no view since Android 11)
		LinearLayout layout = (LinearLayout) toast.getView();
		// When a view exists, its first child is taken to be the message TextView and is centred,
		// because the message has two lines.
		if (layout != null) {
			TextView v = (TextView) layout.getChildAt(0);
			v.setGravity(Gravity.CENTER_HORIZONTAL);
		}

		toast.show();
	}

	private void setNavigateListener(FragmentActivity act) {

		View b = this._view.findViewById(R.id.navigate);

		if (b != null) {
			b.setOnClickListener(new NavigateClickListener(this,act));
		}
	}

	/**
	 * Protected rather than private, unlike the other setters, so a subclass can replace how the
	 * map button is wired.
	 */
	protected void listenMapButton(FragmentActivity act) {
		View b = _view.findViewById(R.id.plan);

		if (b != null) {
			b.setOnClickListener(new ShowMapClickListener(this,act));
		}

	}
}
