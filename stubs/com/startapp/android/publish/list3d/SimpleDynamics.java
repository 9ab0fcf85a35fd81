// Stand-in for the bundled ad SDK: a flung list's motion, slowing down by friction.
package com.startapp.android.publish.list3d;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SimpleDynamicsCreator;

public class SimpleDynamics implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SimpleDynamicsCreator();

    /** The share of its speed it keeps each second. */
    private final float friction;
    private float position;
    /** Pixels per second. */
    private float velocity;
    private long lastTime;
    private float lastStep;

    public SimpleDynamics(float velocity, float friction, long now) {
        this.velocity = velocity;
        this.friction = friction;
        this.lastTime = now;
    }

    public SimpleDynamics(Parcel in) {
        friction = in.readFloat();
        position = in.readFloat();
        velocity = in.readFloat();
        lastTime = in.readLong();
    }

    /** Moves on to the time. */
    public void a(long now) {
        float seconds = (now - lastTime) / 1000f;
        lastTime = now;
        lastStep = velocity * seconds;
        position += lastStep;
        velocity *= (float) Math.pow(friction, seconds);
    }

    public float a() {
        return position;
    }

    /** At rest: moving less than the tolerances, in pixels, by frame of 16 ms and by last step. */
    public boolean a(float velocityTolerance, float positionTolerance) {
        return Math.abs(velocity) * 0.016f < velocityTolerance && Math.abs(lastStep) < positionTolerance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(friction);
        out.writeFloat(position);
        out.writeFloat(velocity);
        out.writeLong(lastTime);
    }
}
