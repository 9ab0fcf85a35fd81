// Stand-in for the bundled ad SDK: who asks for ads (the publisher and product ids).
package com.startapp.android.publish.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdPreferencesCreator;

public class AdPreferences implements Parcelable {
    public static final Parcelable.Creator<AdPreferences> CREATOR = new AdPreferencesCreator();

    private final String publisherId;
    private final String productId;

    public AdPreferences(String publisherId, String productId) {
        this.publisherId = publisherId;
        this.productId = productId;
    }

    public AdPreferences(Parcel in) {
        this(in.readString(), in.readString());
    }

    public String getPublisherId() {
        return publisherId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(publisherId);
        out.writeString(productId);
    }
}
