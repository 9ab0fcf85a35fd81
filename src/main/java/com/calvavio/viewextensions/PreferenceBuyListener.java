package com.calvavio.viewextensions;

import android.preference.Preference;

/**
 * Starts the purchase when its preference is clicked.
 */
public class PreferenceBuyListener implements Preference.OnPreferenceClickListener {
	private final Runnable purchase;

	public PreferenceBuyListener(Runnable purchase) {
		this.purchase = purchase;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		purchase.run();
		// Returning true marks the click as handled by this listener.
		return true;
	}
}
