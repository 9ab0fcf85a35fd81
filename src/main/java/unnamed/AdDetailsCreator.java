package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.startapp.android.publish.model.AdDetails;

/**
 * Parcelable creator for AdDetails; reading the fields is left to the AdDetails(Parcel)
 * constructor.
 */
public final class AdDetailsCreator implements
        Parcelable.Creator<AdDetails> {
    /**
     * Create a new AdDetails instance from a Parcel.
     * 
     * @param source
     *            The Parcel to read the AdDetails data from.
     * @return A new AdDetails instance created from the given Parcel.
     */
    public AdDetails createAdDetails(Parcel source) {
        return new AdDetails(source);
    }

    /**
     * Create a new array of the AdDetails class.
     * 
     * @param size
     *            Size of the array.
     * @return Array of AdDetails objects.
     */
    public AdDetails[] newAdDetailsArray(int size) {
        return new AdDetails[size];
    }

    /**
     * Delegates so both the framework hook and the named helper use the same path.
     */
    @Override
    public AdDetails createFromParcel(Parcel source) {
        return createAdDetails(source);
    }

    /**
     * Returns an array whose slots are all null.
     */
    @Override
    public AdDetails[] newArray(int size) {
        return newAdDetailsArray(size);
    }
}
