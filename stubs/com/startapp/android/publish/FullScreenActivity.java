// Stand-in for the bundled ad SDK: the activity a full-screen ad shows in (b.c around it).
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.b.c;
import com.startapp.android.publish.model.AdDetails;

public class FullScreenActivity extends Activity {
    private c host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new c(this, (AdDetails) getIntent().getParcelableExtra("details"));
        StartAppAd.displayed(getIntent().getIntExtra("ad", 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        host.paused();
    }

    @Override
    protected void onDestroy() {
        host.destroy();
        StartAppAd.hidden(getIntent().getIntExtra("ad", 0));
        super.onDestroy();
    }
}
