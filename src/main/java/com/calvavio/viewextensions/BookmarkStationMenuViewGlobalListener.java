package com.calvavio.viewextensions;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.viewextensions.adapters.StationsAdapter;

import unnamed.RenameBookmarkClickListener;

/**
 * Menu of a bookmark row: the station menu plus renaming; a removed bookmark leaves the list.
 */
public class BookmarkStationMenuViewGlobalListener extends StationMenuViewGlobalListener {

	public BookmarkStationMenuViewGlobalListener(View view, Station station, StationsAdapter adapter) {
		super(view, station, adapter);
	}

	@Override
	public void setListeners(FragmentActivity act) {
		super.setListeners(act);
		// Rows whose layout has no rename button keep only the listeners the base menu sets.
		View renameButton = _view.findViewById(R.id.renameBookmark);
		if (renameButton != null)
			renameButton.setOnClickListener(new RenameBookmarkClickListener(this, act));
	}

	@Override
	public void callbackBookmark(Context cx, boolean isBookmarked, View view) {
		// The station leaves the adapter before the base callback runs, so an unbookmarked row
		// drops out of the bookmark list.
		if (!isBookmarked)
			_adapter.remove(_station);
		super.callbackBookmark(cx, isBookmarked, view);
	}
}
