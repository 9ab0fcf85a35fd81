/*
 * Parcelable.Creator that restores BannerOptions through the BannerOptions(Parcel) constructor and
 * allocates typed arrays. The interface methods only delegate to the named helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.banner.BannerOptions;

public final class BannerOptionsCreator implements Parcelable.Creator<BannerOptions>
{
	public BannerOptions readOptions(Parcel p)
	{
		return new BannerOptions(p);
	}
	
	/**
	 * The new array's slots are null, and a negative size throws NegativeArraySizeException.
	 */
	public BannerOptions[] newOptionsArray(int size)
	{
		return new BannerOptions[size];
	}

	@Override
	public BannerOptions createFromParcel(Parcel source) {
		return readOptions(source);
	}

	@Override
	public BannerOptions[] newArray(int size) {
		return newOptionsArray(size);
	}
	
}
