/*
 * Rebuilds a PlayerEntity from a Parcel. When either static check on PlayerEntity passes, the
 * superclass decodes it. Otherwise four strings and a timestamp are read here and passed to the
 * PlayerEntity constructor. createFromParcel delegates to V.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;

public final class PlayerEntityParcelCreator extends com.google.android.gms.games.d {
	
	@Override
	public PlayerEntity V(Parcel parcel) {
		if (PlayerEntity.a(PlayerEntity.a())
				|| PlayerEntity.a(PlayerEntity.class.getCanonicalName())) {
			return super.V(parcel);
		}
		
		// The order of these reads must match the order the fields were written: four strings,
		// then a long.
		final String playerId = parcel.readString();
        final String displayName = parcel.readString();
        final String iconImageURL = parcel.readString();
        final String hiResImageURL = parcel.readString();
        // URI parsing reads nothing from the parcel, so placing it between the string reads and
        // the timestamp leaves the read order intact. A null string stays a null Uri.
        final Uri iconImageUri = iconImageURL == null ? null : Uri.parse(iconImageURL);
        final Uri hiResImageUri = hiResImageURL == null ? null : Uri.parse(hiResImageURL);
        final long retrievedTimestamp = parcel.readLong();
		
		return new PlayerEntity(1, playerId, displayName, iconImageUri, 
				hiResImageUri, retrievedTimestamp);
	}

	@Override
	public PlayerEntity createFromParcel(Parcel parcel) {
		return V(parcel);
	}
	
}
