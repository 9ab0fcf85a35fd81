/*
 * StationsAdapter that shows stations in pages: _stations is a subList view over the first
 * visibleCount entries of _stationsSource, and it grows by pageSize with each showMore. The source
 * is cast to List, so the collection passed in must be one.
 */
package com.calvavio.viewextensions.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.calvavio.model.Station;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;

import java.util.Collection;
import java.util.List;

public class ProgressiveStationsAdapter extends StationsAdapter {

	/**
	 * May exceed the source size after showMore, so every subList end is clamped to the source
	 * size.
	 */
	private int visibleCount;
	private int pageSize;

	public ProgressiveStationsAdapter(Context context, int itemLayoutId,
			Class<? extends StationMenuViewGlobalListener> menuListenerClass,
			FragmentActivity activity, Collection<Station> stations,
			int pageSize, boolean showDistance) {
		// Bookmark names and the results part are both turned off for this adapter.
		super(context, itemLayoutId, menuListenerClass, activity, stations,
				showDistance, false);

		this.visibleCount = pageSize;
		this.pageSize = pageSize;

		// With an empty source, _stations stays the empty copy built by the base constructor.
		if (this._stationsSource.size() > 0) {
			// subList is a view backed by the source, not a copy. For example, pageSize 20 with 45
			// stations shows entries 0 to 19.
			this._stations = ((List<Station>) this._stationsSource).subList(0,
					Math.min(this.visibleCount, this._stationsSource.size()));
		}
	}

	/**
	 * Returns to the first page. The view is rebuilt after clear and addAll because a subList
	 * taken before those structural changes could not be used afterwards.
	 */
	public void clearAndAdd(Collection<? extends Station> result) {
		this._stationsSource.clear();
		this._stationsSource.addAll(result);

		this.visibleCount = pageSize;
		this._stations = ((List<Station>) this._stationsSource).subList(0,
				Math.min(this.visibleCount, this._stationsSource.size()));

		this.notifyDataSetChanged();
	}

	/**
	 * Example with pageSize 20 and 45 stations: visibleCount goes 20, 40, 60, and the shown count
	 * goes 20, 40, 45. Further calls keep raising visibleCount while the list stays at 45.
	 */
	public void showMore() {

		this.visibleCount += pageSize;
        
        int max = this.visibleCount;
        
        if(this._stationsSource.size() < this.visibleCount){
        	max = this._stationsSource.size();
        }
		
		this._stations = ((List<Station>) this._stationsSource).subList(0, max);
		this.notifyDataSetChanged();
	}

}
