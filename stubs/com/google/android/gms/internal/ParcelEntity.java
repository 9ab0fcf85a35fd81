// Stand-in for Play services 4.x: base of the games entities. The stand-in writes only the plain
// parcel layout, so the entities' creators always read it themselves: no parcel version is
// given (a() is null) and no class asks for the versioned layout.
package com.google.android.gms.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelEntity implements Parcelable {
    public static Integer a() {
        return null;
    }

    public static boolean a(Integer version) {
        return false;
    }

    public static boolean a(String className) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected static void writeUri(Parcel out, Uri uri) {
        out.writeString(uri == null ? null : uri.toString());
    }
}
