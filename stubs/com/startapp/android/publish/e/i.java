// Stand-in for the bundled ad SDK: the device's signal strength, as the ad request tells it.
package com.startapp.android.publish.e;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import unnamed.SignalStrengthListener;

public class i {
    private static i instance;
    private String signal = "";

    private i(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(new SignalStrengthListener(this), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /** The last level heard, listening from the first call on. */
    public static synchronized String a(Context context) {
        if (instance == null) {
            instance = new i(context.getApplicationContext());
        }
        return instance.signal;
    }

    public static void a(i info, String signal) {
        info.signal = signal;
    }
}
