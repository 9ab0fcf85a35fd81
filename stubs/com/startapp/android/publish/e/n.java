// Stand-in for the bundled ad SDK: the "loading" view shown over an offer wall after a tap.
package com.startapp.android.publish.e;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class n {
    public static View a(Context context) {
        TextView loading = new TextView(context);
        loading.setText("Chargement...");
        loading.setGravity(Gravity.CENTER);
        loading.setBackgroundColor(0xCC000000);
        loading.setTextColor(0xFFFFFFFF);
        return loading;
    }
}
