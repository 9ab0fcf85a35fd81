/*
 * Static helpers for the station screens. They provide a zero-length animation, dp-to-pixel
 * conversion, and height animations built on DropDownAnim. They also write a station's bike and
 * stand counts into a result view and wire its refresh button. Two checks, for the network
 * location provider and for Google Play services, show a dialog only when fromActivity is true,
 * and they return their result either way.
 */
package com.calvavio.viewextensions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.calvavio.core.R;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;

import unnamed.CloseAnimationListener;
import unnamed.EmptyAnimation;
import unnamed.LocationSettingsListener;
import unnamed.NoOpDialogListener;
import unnamed.OpenAnimationListener;
import unnamed.StationHistoryClickListener;

public class UIHelpers {

	/**
	 * With a duration of 0 the animation ends as soon as it starts.
	 */
	public static Animation getEmptyAnimation() {
		Animation anim = new EmptyAnimation();

		anim.setDuration(0);

		return anim;
	}

	/**
	 * applyDimension multiplies dp by the display density and the cast truncates: 50 dp at density
	 * 1.5 gives 75 px, and at density 1.33 gives 66.5, which becomes 66.
	 */
	public static int getPixel(int dp, DisplayMetrics displayMetrics) {

		int pixels = (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						dp, displayMetrics);

		return pixels;
	}

	/**
	 * The pixels argument is in dp and is converted through getPixel. The height is set to 0 and
	 * the view made visible first, so the 200 ms drop-down starts from a collapsed view. The
	 * callback is wrapped in a listener only when it is non-null.
	 */
	public static Animation animateOpen(FragmentActivity activity, final View v,
			int pixels, Runnable callback) {
		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		Animation a = new DropDownAnim(v, getPixel(pixels, metrics), true);

		if (callback != null)
			a.setAnimationListener(new OpenAnimationListener(callback));

		a.setDuration(200);
		v.startAnimation(a);

		return a;
	}

	/**
	 * Unlike animateOpen, this leaves the view's current height and visibility unchanged before
	 * the animation starts, and it returns nothing.
	 */
	public static void animateClose(FragmentActivity activity, final View v,
			int pixels, Runnable callback) {

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

		Animation a = new DropDownAnim(v, getPixel(pixels, metrics), false);

		if (callback != null)
			a.setAnimationListener(new CloseAnimationListener(callback));

		a.setDuration(200);
		v.startAnimation(a);

	}

	public static void refreshStationDetails(StationDetail stationDetail,
			Context activity, View stationContextMenu) {
		bindStationDetail(stationDetail, activity, stationContextMenu);
	}

	/**
	 * The progress bar is hidden and the refresh button shown even when the detail is null, in
	 * which case the previous counts stay on screen. Both views are dereferenced without a null
	 * check, so the layout must contain them.
	 */
	private static void bindStationDetail(StationDetail stationDetail,
			Context activity, View stationContextMenu) {
		ImageButton refreshButton = (ImageButton) stationContextMenu
				.findViewById(R.id.refresh_result);
		View pr = stationContextMenu
				.findViewById(R.id.progressBar);
		pr.setVisibility(View.GONE);
		refreshButton.setVisibility(View.VISIBLE);
		if (stationDetail != null) {
			TextView spaces = (TextView) stationContextMenu
					.findViewById(R.id.spaces);
			TextView bikes = (TextView) stationContextMenu
					.findViewById(R.id.bikes);
			spaces.setText(String.valueOf(stationDetail
					.getAvailableBikeStands()));
			bikes.setText(String.valueOf(stationDetail.getAvailableBikes()));

		}
	}

	/**
	 * A null view makes this a no-op. The refresh listener gets the button, progress bar, station,
	 * provider and view, so it can toggle the two indicators itself.
	 */
	public static void setupStationResultPart(
			final IStationsHistoryProvider stationHistory, final Context cx,
			View v, final Station s, StationDetail stationDetail) {
		if (v != null) {
			UIHelpers.bindStationDetail(stationDetail, cx, v);

			final ImageButton refreshButton = (ImageButton) v
					.findViewById(R.id.refresh_result);
			final View progressBar = v.findViewById(R.id.progressBar);

			refreshButton.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);

			refreshButton
					.setOnClickListener(new StationHistoryClickListener(refreshButton,progressBar,s,stationHistory,cx,v));
		}
	}

	
	
	

	/**
	 * Only the network provider is checked, not GPS. The dialog is shown without waiting, so the
	 * return value reflects the state before the user chooses anything.
	 */
	public static boolean checkLocationServicesProvider(Activity a, boolean fromActivity) {
	    LocationManager lManager = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);

	    boolean result = lManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	    if (!result && fromActivity) {

	        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(a);
	        dialogBuilder.setMessage(R.string.provider_location).setTitle(R.string.localisationTitle)
	                .setPositiveButton(R.string.validate, new LocationSettingsListener(a))
	                .setNegativeButton(R.string.cancel, new NoOpDialogListener());

	        final AlertDialog alert = dialogBuilder.create();
	        alert.show();

	    }

	    return result;
	}
	
	public static boolean checkGooglePlayServices(Activity act, boolean fromActivity) {
	    int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(act);
	    if (errorCode != ConnectionResult.SUCCESS) {
	        if (fromActivity) {
	            // 1001 is the request code that the resolution activity started from this dialog
	            // reports back to the activity.
	            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, act, 1001);
	            errorDialog.show();
	        }

	        return false;
	    }

	    return true;
	}
	

	public static boolean isGingerbreadAtLeast(){
		return Build.VERSION.SDK_INT >=9;
	}

	
}
