/*
 * Binds the settings activity to the Play Store in-app billing service when run, through the
 * activity's own service connection.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calvavio.activities.SettingsActivity;

public class BillingBindRunnable implements Runnable {
    final SettingsActivity activity;

    public BillingBindRunnable(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // BIND_AUTO_CREATE starts the service if it is not running; setPackage makes the intent
        // explicit to the Play Store package.
        activity.bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), activity.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
