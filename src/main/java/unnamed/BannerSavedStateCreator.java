/*
 * Parcelable.Creator for Banner.SavedState that rebuilds a state with its Parcel constructor and
 * creates typed arrays. createFromParcel and newArray just forward to the helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.banner.Banner;

public final class BannerSavedStateCreator implements Parcelable.Creator<Banner.SavedState>
{
	public Banner.SavedState readSavedState(Parcel p)
	{
		return new Banner.SavedState(p);
	}
	
	/**
	 * All slots start as null, and a negative size throws NegativeArraySizeException.
	 */
	public Banner.SavedState[] newSavedStateArray(int size)
	{
		return new Banner.SavedState[size];
	}

	@Override
	public Banner.SavedState createFromParcel(Parcel source) {
		return readSavedState(source);
	}

	@Override
	public Banner.SavedState[] newArray(int size) {
		return newSavedStateArray(size);
	}
	
}
