// Stand-in for the bundled ad SDK: a banner's timing: the 3D banner's frame delay (a), rotation
// step in degrees (b) and frame delay while a face is edge-on (c), and the standard banner's
// refresh period.
package com.startapp.android.publish.banner;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BannerOptionsCreator;

public class BannerOptions implements Parcelable {
    public static final Parcelable.Creator<BannerOptions> CREATOR = new BannerOptionsCreator();

    private final int frameDelayMs;
    private final float stepDegrees;
    private final int edgeDelayMs;
    private final int refreshMs;

    public BannerOptions() {
        this(40, 6, 120, 60000);
    }

    private BannerOptions(int frameDelayMs, float stepDegrees, int edgeDelayMs, int refreshMs) {
        this.frameDelayMs = frameDelayMs;
        this.stepDegrees = stepDegrees;
        this.edgeDelayMs = edgeDelayMs;
        this.refreshMs = refreshMs;
    }

    public BannerOptions(Parcel in) {
        this(in.readInt(), in.readFloat(), in.readInt(), in.readInt());
    }

    public int a() {
        return frameDelayMs;
    }

    public float b() {
        return stepDegrees;
    }

    public int c() {
        return edgeDelayMs;
    }

    public int getRefreshMs() {
        return refreshMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(frameDelayMs);
        out.writeFloat(stepDegrees);
        out.writeInt(edgeDelayMs);
        out.writeInt(refreshMs);
    }
}
