package com.calvavio.dataaccess;

import android.content.Context;

import com.calvavio.model.Area;
import com.calvavio.model.Station;

/**
 * The bookmarked stations, kept in a file of the app's storage.
 */
public interface IBookmarksProvider {
	/**
	 * This must run before the other methods, which use the area it loads.
	 */
	Area initBookmarksFromFile(Context context);

	Area getBookmarkArea();

	/**
	 * The booleans tell whether the file was written.
	 */
	boolean addStation(Context context, Station station);

	boolean removeStation(Context context, Station station);

	boolean renameStation(Context context, String newName, Station station);
}
