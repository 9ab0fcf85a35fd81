/*
 * Once the billing service is bound, requests a buy intent for the remove_ads in-app product and,
 * when the response code is 0, launches the purchase screen from the settings activity with
 * request code 1001. The service is unbound right after this attempt, whether the flow started or
 * an exception was caught. onServiceDisconnected only clears the stored interface.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.calvavio.activities.SettingsActivity;

public class BillingServiceConnection implements ServiceConnection {
    /**
     * Set on connect and cleared on disconnect, so it is null while not bound.
     */
    IInAppBillingService billingService;
    final SettingsActivity activity;

    public BillingServiceConnection(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        billingService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        billingService = IInAppBillingService.Stub.asInterface(service);
        try {
            String packageName = activity.getPackageName();
            // The first argument is the billing API version passed to getBuyIntent.
            Bundle buyIntentBundle = billingService.getBuyIntent(3, packageName, "remove_ads", "inapp", null);
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response == 0){
                //Start the purchase flow
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // The purchase result returns to the activity under request code 1001, so the
                // activity must check for that same code.
                activity.startIntentSenderForResult(
                        pendingIntent.getIntentSender(),
                        1001,
                        new Intent(), 0, 0, 0);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
        // Also reached after either caught exception, so a failed request still unbinds.
        activity.unbindService(activity.serviceConnection);
    }
}
