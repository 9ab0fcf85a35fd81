// Stand-in for the bundled ad SDK: what a full-screen ad shows and where its clicks go.
package com.startapp.android.publish.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdDetailsCreator;

public class AdDetails implements Parcelable {
    public static final Parcelable.Creator<AdDetails> CREATOR = new AdDetailsCreator();

    private final String page;
    private final String clickUrl;
    /** Per link index: followed in the ad's own WebView rather than outside. */
    private final boolean[] stayInApp;
    private final long closeDelayMs;

    public AdDetails(String page, String clickUrl, boolean[] stayInApp, long closeDelayMs) {
        this.page = page;
        this.clickUrl = clickUrl;
        this.stayInApp = stayInApp;
        this.closeDelayMs = closeDelayMs;
    }

    public AdDetails(Parcel in) {
        this(in.readString(), in.readString(), in.createBooleanArray(), in.readLong());
    }

    /** The URL of the ad's page. */
    public String getPage() {
        return page;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public boolean[] getStayInApp() {
        return stayInApp;
    }

    public long getCloseDelayMs() {
        return closeDelayMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(page);
        out.writeString(clickUrl);
        out.writeBooleanArray(stayInApp);
        out.writeLong(closeDelayMs);
    }
}
