// Stand-in for the bundled ad SDK: told whether an ad could be loaded.
package com.startapp.android.publish;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
