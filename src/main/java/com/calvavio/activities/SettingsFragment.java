/*
 * From Honeycomb on, loads the preferences resource, links the remove-ads preference to the buy
 * listener of the host SettingsActivity, and appends the old-system checkbox when the Play
 * services check fails. The host must be a SettingsActivity whose onCreate has already created the
 * listener.
 */
package com.calvavio.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.calvavio.core.R;
import com.calvavio.viewextensions.UIHelpers;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SettingsFragment extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String removeAdKey = getString(R.string.pref_remove_add);
		addPreferencesFromResource(R.layout.preferences_view);
		Preference myPref = findPreference(removeAdKey);
		SettingsActivity settingsActivity = (SettingsActivity)getActivity();
		myPref.setOnPreferenceClickListener(settingsActivity.getBuyListener());
		// Unlike the activity path, no Gingerbread check is needed here, since this class targets
		// Honeycomb and above.
		if (!UIHelpers.checkGooglePlayServices(getActivity(),false)){
			PreferenceScreen root = this.getPreferenceScreen();
			root.addPreference(SettingsActivity.getOldSystemPreference(getActivity()));
		}
	}

}
