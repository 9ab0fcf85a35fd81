/*
 * Rebuilds a RoomEntity from a Parcel. When either static check on RoomEntity passes, the
 * superclass decodes it. Otherwise the ids, timestamp, status, description, variant, auto-match
 * Bundle and participants are read here in write order and passed to the RoomEntity constructor.
 * createFromParcel delegates to Z.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import java.util.ArrayList;

public final class RoomEntityParcelCreator extends com.google.android.gms.games.multiplayer.realtime.c {

	@Override
	public RoomEntity Z(Parcel parcel) {
		if (RoomEntity.a(RoomEntity.a())
				|| RoomEntity.a(RoomEntity.class.getCanonicalName())) {
			return super.Z(parcel);
		}
		
		final String roomId = parcel.readString();
		final String creatorId = parcel.readString();
        final long creationTimestamp = parcel.readLong();
        final int status = parcel.readInt();
        final String description = parcel.readString();
        final int variant = parcel.readInt();
        final Bundle autoMatchCriteria = parcel.readBundle();

        // The participants are count-prefixed, and each is read through ParticipantEntity.CREATOR.
        // A count of 3 runs the loop three times, 0 gives an empty list, and a negative count
        // throws from the ArrayList constructor.
        final int participantCount = parcel.readInt();
        final ArrayList<ParticipantEntity> participantList = new ArrayList<ParticipantEntity>(participantCount);

        for (int idx = 0; idx < participantCount; idx++) {
            final ParticipantEntity participant = ParticipantEntity.CREATOR.createFromParcel(parcel);
            participantList.add(participant);
        }
        
		return new RoomEntity(2, roomId, creatorId, creationTimestamp, status, 
				description, variant, autoMatchCriteria, participantList, -1);
	}

	@Override
	public RoomEntity createFromParcel(Parcel parcel) {
		return Z(parcel);
	}
	
}
