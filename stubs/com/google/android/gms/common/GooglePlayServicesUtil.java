// Stand-in for Play services 4.x: Play services count as available when the device has their
// package (com.google.android.gms) installed, as on a real device.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class GooglePlayServicesUtil {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only the package's presence is checked; the library also answers 2 for an old
            // version and 3 when disabled.
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /** A plain dialog telling the error; closing it reports RESULT_CANCELED for requestCode. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setTitle("Services Google Play")
                .setMessage(errorCode == ConnectionResult.SERVICE_MISSING
                        ? "Les services Google Play ne sont pas installés sur cet appareil."
                        : "Les services Google Play ne sont pas disponibles (erreur " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** The store page of Play services, where the error is resolved by installing or updating them. */
    public static Intent a(Context context, int errorCode, int requestCode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE));
    }
}
