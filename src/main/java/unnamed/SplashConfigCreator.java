package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.splash.SplashConfig;

/**
 * Parcelable creator for SplashConfig; reading the fields is left to the SplashConfig(Parcel)
 * constructor.
 */
public final class SplashConfigCreator implements
        Parcelable.Creator<SplashConfig> {
    /**
     * Create a new SplashConfig instance from a Parcel.
     * 
     * @param in
     *            The Parcel to read the SplashConfig data from.
     * @return A new SplashConfig instance created from the given Parcel.
     */
    public SplashConfig createSplashConfig(Parcel in) {
        return new SplashConfig(in);
    }

    /**
     * Create a new array of the SplashConfig class.
     * 
     * @param size
     *            Size of the array.
     * @return Array of SplashConfig objects.
     */
    public SplashConfig[] newSplashConfigArray(int size) {
        return new SplashConfig[size];
    }

    /**
     * Delegates to the named helper, so both entry points behave the same.
     */
    @Override
    public SplashConfig createFromParcel(Parcel in) {
        return createSplashConfig(in);
    }

    /**
     * Returns an array whose slots are all null.
     */
    @Override
    public SplashConfig[] newArray(int size) {
        return newSplashConfigArray(size);
    }
}
