/*
 * Settings screen with two setup paths chosen by platform level. Below Honeycomb the activity
 * loads the preferences resource itself; from Honeycomb on it hosts SettingsFragment, which loads
 * the same resource and takes the buy listener from getBuyListener. The remove-ads preference
 * triggers a PreferenceBuyListener built around a BillingBindRunnable, and onActivityResult logs
 * the product id from the purchase JSON returned for request 1001. An extra old-system checkbox is
 * added when the Play services check fails.
 */
package com.calvavio.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.calvavio.core.R;
import com.calvavio.viewextensions.PreferenceBuyListener;
import com.calvavio.viewextensions.UIHelpers;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BillingBindRunnable;
import unnamed.BillingServiceConnection;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity {
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
	   super.onActivityResult(requestCode, resultCode, data); 
	   // Only this request code is handled; any other result is just passed to the superclass.
	   if (requestCode == 1001) { 
	        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA"); 
	        if (resultCode == Activity.RESULT_OK) { 
	            // A malformed purchase payload is printed and otherwise ignored, so the activity
	            // keeps running.
	            try {
					JSONObject jo = new JSONObject(purchaseData);
					// Logs the product bought, under "productId" in the returned purchase JSON.
					Log.i("sku_bought", jo.getString("productId")); 
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        } 
	    } 
	}
	
	  /**
	   * Created with this activity as soon as the instance is constructed.
	   */
	  public ServiceConnection serviceConnection = new BillingServiceConnection(this);
	  private PreferenceBuyListener buyListener;
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Paramètres");
		 // buyListener is set before either branch, so it already exists when the hosted fragment
		 // calls getBuyListener.
		 BillingBindRunnable billingBindRunnable = new BillingBindRunnable(this);
		 buyListener = new PreferenceBuyListener(billingBindRunnable);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
			addPreferencesFromResource(R.layout.preferences_view);
			Preference myPref = findPreference(getString(R.string.pref_remove_add));
			myPref.setOnPreferenceClickListener(buyListener);
			// On this path the checkbox is added only from Gingerbread on, and only when the Play
			// services check fails.
			if (UIHelpers.isGingerbreadAtLeast() && !UIHelpers.checkGooglePlayServices(this,false)) {
				
				Preference preference = getOldSystemPreference(this);
				getPreferenceScreen().addPreference(preference);
			}
		}
		else
		{
			AddResourceApi11AndGreater();
		}
		

	}
	
	/**
	 * Static so that SettingsFragment can build the same checkbox; it is unchecked by default and
	 * placed at order 1.
	 */
	static public Preference getOldSystemPreference(Context ctx) {
		CheckBoxPreference checkBoxPref= new CheckBoxPreference(ctx);
		checkBoxPref.setSummary(ctx.getString(R.string.old_system_explanation));
		checkBoxPref.setKey(ctx.getString(R.string.pref_old_system));
		checkBoxPref.setDefaultValue(false);
		checkBoxPref.setTitle(ctx.getString(R.string.menu_settings_oldsystem));
		checkBoxPref.setOrder(1);
		return checkBoxPref;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void AddResourceApi11AndGreater() {
		//if the fragment already exists, we would just link it to the new activity
		SettingsFragment privateFragment = (SettingsFragment) getFragmentManager().findFragmentByTag("settings");
		if (privateFragment==null)
			privateFragment = new SettingsFragment();
		FragmentTransaction fp = getFragmentManager().beginTransaction();
		fp.replace(android.R.id.content, privateFragment, "settings").commit();
	}
	
	public Preference.OnPreferenceClickListener getBuyListener(){
		return buyListener;
	}
}
