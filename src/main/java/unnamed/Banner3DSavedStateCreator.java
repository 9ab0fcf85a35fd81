/*
 * Parcelable.Creator for Banner3D.SavedState that restores a state through its Parcel constructor
 * and makes typed arrays. The interface methods only forward to the two helpers below.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.banner.banner3d.Banner3D;

public final class Banner3DSavedStateCreator implements Parcelable.Creator<Banner3D.SavedState>
{
	public Banner3D.SavedState readSavedState3D(Parcel p)
	{
		return new Banner3D.SavedState(p);
	}
	
	/**
	 * The array's slots are all null, and a negative size throws NegativeArraySizeException.
	 */
	public Banner3D.SavedState[] newSavedState3DArray(int size)
	{
		return new Banner3D.SavedState[size];
	}

	@Override
	public Banner3D.SavedState createFromParcel(Parcel source) {
		return readSavedState3D(source);
	}

	@Override
	public Banner3D.SavedState[] newArray(int size) {
		return newSavedState3DArray(size);
	}
	
}
