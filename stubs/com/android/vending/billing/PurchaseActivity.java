// Stand-in for the Play Store's purchase screen: it answers at once, unpaid (RESULT_CANCELED,
// RESPONSE_CODE 1 as when the user cancels) unless StoreBillingService was set to answer paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        if (StoreBillingService.paid) {
            try {
                JSONObject purchase = new JSONObject()
                        .put("packageName", getIntent().getStringExtra("packageName"))
                        .put("productId", getIntent().getStringExtra("productId"))
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0)
                        .put("developerPayload", getIntent().getStringExtra("developerPayload"));
                // No INAPP_DATA_SIGNATURE is put, unlike the store, which signs the purchase data.
                answer.putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase.toString());
                setResult(RESULT_OK, answer);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        } else {
            answer.putExtra("RESPONSE_CODE", 1);
            setResult(RESULT_CANCELED, answer);
        }
        finish();
    }
}
