/*
 * Rebuilds an InvitationEntity from a Parcel. When either static check on InvitationEntity passes,
 * the superclass decodes the parcel. Otherwise the game, id, timestamp, type, inviter and
 * participants are read here in write order and passed to the InvitationEntity constructor.
 * createFromParcel delegates to W.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public final class InvitationEntityParcelCreator extends com.google.android.gms.games.multiplayer.a {

	@Override
	public InvitationEntity W(Parcel parcel) {
		// The checks run before any read, so the superclass receives the parcel at its starting
		// position.
		if (InvitationEntity.a(InvitationEntity.a())
				|| InvitationEntity.a(InvitationEntity.class.getCanonicalName())) {
			return super.W(parcel);
		}
			
		final GameEntity gameEntity = GameEntity.CREATOR.createFromParcel(parcel);
		final String invitationId = parcel.readString();
        final long creationTimestamp = parcel.readLong();
        final int invitationType = parcel.readInt();
        final ParticipantEntity inviter = ParticipantEntity.CREATOR.createFromParcel(parcel);

        // The count is read first and that many participant records follow. A count of 0 gives an
        // empty list, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        final int participantCount = parcel.readInt();
        final ArrayList<ParticipantEntity> participantList = new ArrayList<ParticipantEntity>(participantCount);
        
        for (int idx = 0; idx < participantCount; ++idx) {
            participantList.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
        }

		return new InvitationEntity(1, gameEntity, invitationId, creationTimestamp, invitationType, 
				inviter, participantList, -1);
	}

	@Override
	public InvitationEntity createFromParcel(Parcel parcel) {
		return W(parcel);
	}
	
}
