// Stand-in for the bundled ad SDK: its log, at android.util.Log's levels.
package com.startapp.android.publish.e;

import android.util.Log;

public class h {
    private static final String TAG = "AdSdk";

    public static void a(int level, String message) {
        Log.println(level, TAG, message);
    }

    public static void a(int level, String message, Throwable error) {
        Log.println(level, TAG, message + "\n" + Log.getStackTraceString(error));
    }
}
