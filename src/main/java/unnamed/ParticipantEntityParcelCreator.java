/*
 * Rebuilds a ParticipantEntity from a Parcel. When either static check on ParticipantEntity
 * passes, the superclass decodes it. Otherwise the id, name, two image URIs, status, client
 * address, room flag and optional player are read here in write order and passed to the
 * ParticipantEntity constructor. createFromParcel delegates to X.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

public final class ParticipantEntityParcelCreator extends com.google.android.gms.games.multiplayer.d {

	@Override
	public ParticipantEntity X(Parcel parcel) {
		if (ParticipantEntity.a(ParticipantEntity.a())
				|| ParticipantEntity.a(ParticipantEntity.class.getCanonicalName())) {
			return super.X(parcel);
		}
		
		final String participantId = parcel.readString();
        final String displayName = parcel.readString();
        final String iconImageUriStr = parcel.readString();
        // A null string in the parcel gives a null Uri instead of a parse attempt. The hi-res
        // image below follows the same rule.
        final Uri iconImageUri = iconImageUriStr == null ? null : Uri.parse(iconImageUriStr);
        final String hiResImageUriStr = parcel.readString();
        final Uri hiResImageUri = hiResImageUriStr == null ? null : Uri.parse(hiResImageUriStr);
        final int status = parcel.readInt();
        final String clientAddress = parcel.readString();
        // Booleans travel as ints: any positive value is true, while zero or a negative value is
        // false. So 1 gives true and 0 gives false.
        final boolean connectedToRoom = parcel.readInt() > 0;
        final boolean hasPlayerEntity = parcel.readInt() > 0;
        // The player record is present only when the preceding flag is positive. Reading it
        // otherwise would consume bytes that belong to the next value in the parcel.
        final PlayerEntity player = hasPlayerEntity ? PlayerEntity.CREATOR.createFromParcel(parcel) : null;

		return new ParticipantEntity(2, participantId, displayName, iconImageUri, 
				hiResImageUri, status, clientAddress, connectedToRoom, player, 7, null);
	}

	@Override
	public ParticipantEntity createFromParcel(Parcel parcel) {
		return X(parcel);
	}
	
}
