package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.model.AdPreferences;

/**
 * Parcelable creator for AdPreferences; reading the fields is left to the AdPreferences(Parcel)
 * constructor, which must read in write order.
 */
public final class AdPreferencesCreator implements
        Parcelable.Creator<AdPreferences> {
    /**
     * Create a new AdPreferences instance from a Parcel.
     * 
     * @param source
     *            The Parcel to read the AdPreferences data from.
     * @return A new AdPreferences instance created from the given Parcel.
     */
    public AdPreferences createAdPreferences(Parcel source) {
        return new AdPreferences(source);
    }

    /**
     * Create a new array of the AdPreferences class.
     * 
     * @param size
     *            Size of the array.
     * @return Array of AdPreferences objects.
     */
    public AdPreferences[] newAdPreferencesArray(int size) {
        return new AdPreferences[size];
    }

    /**
     * Delegates to the named helper, so both entry points behave the same.
     */
    @Override
    public AdPreferences createFromParcel(Parcel source) {
        return createAdPreferences(source);
    }

    /**
     * Returns an array whose slots are all null.
     */
    @Override
    public AdPreferences[] newArray(int size) {
        return newAdPreferencesArray(size);
    }
}
