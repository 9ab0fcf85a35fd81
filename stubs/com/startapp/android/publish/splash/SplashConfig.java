// Stand-in for the bundled ad SDK: the splash screen's words, and how long it waits for its ad to
// load and to be seen.
package com.startapp.android.publish.splash;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SplashConfigCreator;

public class SplashConfig implements Parcelable {
    public static final Parcelable.Creator<SplashConfig> CREATOR = new SplashConfigCreator();

    private final String text;
    private final int loadTimeoutMs;
    private final int displayTimeoutMs;

    public SplashConfig(String text, int loadTimeoutMs, int displayTimeoutMs) {
        this.text = text;
        this.loadTimeoutMs = loadTimeoutMs;
        this.displayTimeoutMs = displayTimeoutMs;
    }

    public SplashConfig(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt());
    }

    public String getText() {
        return text;
    }

    public int getLoadTimeoutMs() {
        return loadTimeoutMs;
    }

    public int getDisplayTimeoutMs() {
        return displayTimeoutMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeInt(loadTimeoutMs);
        out.writeInt(displayTimeoutMs);
    }
}
