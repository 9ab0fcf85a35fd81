// Stand-in for the bundled ad SDK: told when a full-screen ad shows and goes.
package com.startapp.android.publish;

public interface AdDisplayListener {
    void adDisplayed(Ad ad);

    void adHidden(Ad ad);
}
