// Stand-in for the bundled ad SDK: told when the SDK's settings (MetaData) are loaded.
package com.startapp.android.publish.c;

public interface m {
    void onFinishLoadingMeta();
}
