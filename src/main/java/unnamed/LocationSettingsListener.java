/*
 * Dialog button handler that opens the system screen for location source settings from the given
 * activity. It uses the settings action string directly.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public class LocationSettingsListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public LocationSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.activity.startActivity(intent);
    }
}
