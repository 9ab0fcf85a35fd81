/*
 * Station-menu listener for a menu used outside any list: it passes a null adapter to the base
 * class, redraws the bookmark icon after each change, and after the detail callback runs an
 * optional Runnable given at construction.
 */
package com.calvavio.viewextensions;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.calvavio.model.Station;

public class UniqueStationMenuViewGlobaListener extends StationMenuViewGlobalListener {
	
	private Runnable detailCallback;

	public UniqueStationMenuViewGlobaListener(View view, Station station,boolean useClassicIcons) {
		super(view, station, null,useClassicIcons);
	}
	
	public UniqueStationMenuViewGlobaListener(View view, Station station,boolean useClassicIcons, Runnable detailCallback) {
		this(view,station,useClassicIcons);
		this.detailCallback  = detailCallback;
	}
	
	
	@Override
	public void callbackBookmark(Context cx,boolean isBookmarked, View view) {

		super.callbackBookmark(cx, isBookmarked, view);

		// The view is cast to ImageButton, so callers must pass the bookmark button itself.
		refreshBookmarkImage((ImageButton) view, isBookmarked);
	}
	
	@Override
	public void callbackDetail() {
		super.callbackDetail();
		
		if(detailCallback != null)
		detailCallback.run();
	}

}
