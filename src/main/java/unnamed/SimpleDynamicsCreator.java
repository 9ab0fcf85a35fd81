/*
 * Parcelable creator for SimpleDynamics. The untyped createFromParcel and newArray forward to
 * typed helpers that build an instance from the parcel or an array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.list3d.SimpleDynamics;

public final class SimpleDynamicsCreator
    implements Parcelable.Creator {

    public SimpleDynamics readSimple(Parcel parcel)
    {
        return new SimpleDynamics(parcel);
    }

    public SimpleDynamics[] newSimpleArray(int i)
    {
        return new SimpleDynamics[i];
    }

    public Object createFromParcel(Parcel parcel) {
        return readSimple(parcel);
    }

    public Object[] newArray(int size) {
        return newSimpleArray(size);
    }

}
