package com.calvavio.model;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.calvavio.activities.AroundMeFragment;
import com.calvavio.activities.BookmarksFragment;
import com.calvavio.activities.CityDirectoryFragment;
import com.calvavio.activities.LegacyAroundMeFragment;
import com.calvavio.activities.LegacyBikeMapFragment;
import com.calvavio.activities.MapWrapperFragment;
import com.calvavio.activities.SearchFragment;
import com.calvavio.core.R;

/**
 * Lists the app's tabs, each pairing a position with the fragment class to show and, for AROUNDME
 * and MAP, a separate legacy fragment class. The position doubles as the index into the tabs_title
 * string array, so titles follow the order of that resource.
 */
public enum Views {
	SEARCH(0, SearchFragment.class), AROUNDME(1, AroundMeFragment.class, LegacyAroundMeFragment.class), BOOKMARKS(2, BookmarksFragment.class), CITYDIRECTORY(
			3, CityDirectoryFragment.class), MAP(4, MapWrapperFragment.class, LegacyBikeMapFragment.class);

	/**
	 * Linear scan over the constants; an unknown value returns null, so callers must check.
	 */
	public static Views getViewByValue(int value) {
		for (Views v : Views.values()) {
			if (v.getValue() == value)
				return v;
		}
		return null;
	}

	private final int value;
	private Class<? extends Fragment> _fragmentType;
	private Class<? extends Fragment> _legacyFragmentType;

	private Views(int value, Class<? extends Fragment> fragmentType) {
		this.value = value;
		this._fragmentType = fragmentType;
	}

	private Views(int value, Class<? extends Fragment> fragmentType, Class<? extends Fragment> legacyFragmentType) {
		this(value, fragmentType);
		this._legacyFragmentType = legacyFragmentType;
	}

	public int getValue() {
		return value;
	}

	public Class<? extends Fragment> getRelatedFragmentType() {
		return _fragmentType;
	}

	public Class<? extends Fragment> getRelatedLegacyFragmentType() {
		// Constants built without a legacy class fall back to their main fragment class.
		return _legacyFragmentType != null ? _legacyFragmentType : _fragmentType;
	}

	public String getTitle(Context context) {
		return context.getResources().getStringArray(R.array.tabs_title)[getValue()];
	}
	
	public static String[] GetViewsTitle(Context context)
	{
		// The array is sized by the constant count and indexed by value, so values must stay 0 to
		// n-1 without gaps or duplicates, as 0 to 4 are now.
		String[] result = new String[Views.values().length];
		for (Views v : Views.values()) {
			result[v.getValue()] = v.getTitle(context);
		}
		return result;
	}
}
