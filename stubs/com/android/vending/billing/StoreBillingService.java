// Stand-in for the Play Store's in-app billing service: every buy intent opens the store's
// purchase screen (PurchaseActivity), which answers unpaid, as when the user cancels. Only a
// test's own call to answerPaid(true) makes it answer paid.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class StoreBillingService extends IInAppBillingService.Stub {
    /** The action an app binds the billing service with. */
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    static boolean paid;

    private final Context context;

    public StoreBillingService(Context context) {
        this.context = context;
    }

    /** For tests only: whether the next purchases are paid. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        // Unlike the store, no sku is refused as unknown (4) or already owned (7).
        if (apiVersion != 3 || !"inapp".equals(type)) {
            answer.putInt("RESPONSE_CODE", 3);
            return answer;
        }
        Intent purchase = new Intent(context, PurchaseActivity.class)
                .putExtra("packageName", packageName).putExtra("productId", sku).putExtra("developerPayload", developerPayload);
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }
}
