// Stand-in for Play services 4.x games: the result of loading invitations.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataBuffer;

public interface c$a extends Result {
    DataBuffer<InvitationEntity> getInvitations();
}
