// Stand-in for the bundled ad SDK: one face of the 3D banner: its words, and the URL that
// reports its first impression.
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdActionTask;
import unnamed.Banner3DFaceCreator;

public class Banner3DFace implements Parcelable {
    public static final Parcelable.Creator<Banner3DFace> CREATOR = new Banner3DFaceCreator();

    private final String title;
    private final String impressionUrl;
    private boolean reported;

    public Banner3DFace(String title, String impressionUrl) {
        this.title = title;
        this.impressionUrl = impressionUrl;
    }

    public Banner3DFace(Parcel in) {
        this(in.readString(), in.readString());
        reported = in.readInt() == 1;
    }

    public String getTitle() {
        return title;
    }

    /** The face is seen: its impression is reported, once. */
    public void a(Context context) {
        if (!reported) {
            reported = true;
            new AdActionTask(context, impressionUrl).execute((Void[]) null);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(impressionUrl);
        out.writeInt(reported ? 1 : 0);
    }
}
