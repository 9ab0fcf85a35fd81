package com.calvavio.dataaccess;

import android.content.Context;
import android.preference.PreferenceManager;

public class Helpers {

	/**
	 * Kept as a float under "mapZoomLevel", where the map reads it back.
	 */
	public static void saveLastZoom(Context context, float zoom) {
		// commit writes synchronously, so the value is stored when this returns.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("mapZoomLevel", zoom).commit();
	}
}
