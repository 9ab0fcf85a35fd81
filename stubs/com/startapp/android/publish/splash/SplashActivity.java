// Stand-in for the bundled ad SDK: the activity that shows the splash, then starts the intent
// given as its "next" extra, with the SplashConfig given as its "config" extra.
package com.startapp.android.publish.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashConfig config = getIntent().getParcelableExtra("config");
        new a(this, config != null ? config : new SplashConfig("Stations Vélo", 5000, 5000), (Intent) getIntent().getParcelableExtra("next")).start();
    }
}
