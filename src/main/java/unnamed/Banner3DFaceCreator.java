/*
 * Parcelable.Creator that rebuilds Banner3DFace objects from a Parcel through the
 * Banner3DFace(Parcel) constructor and makes typed arrays for them. Both interface methods just
 * forward to the two helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.banner.banner3d.Banner3DFace;

public final class Banner3DFaceCreator implements Parcelable.Creator<Banner3DFace>
{
	public Banner3DFace readFace(Parcel p)
	{
		return new Banner3DFace(p);
	}
	
	/**
	 * The array holds only nulls, and a negative size throws NegativeArraySizeException.
	 */
	public Banner3DFace[] newFaceArray(int size)
	{
		return new Banner3DFace[size];
	}

	@Override
	public Banner3DFace createFromParcel(Parcel source) {
		return readFace(source);
	}

	@Override
	public Banner3DFace[] newArray(int size) {
		return newFaceArray(size);
	}
	
}
