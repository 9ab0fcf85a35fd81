// Stand-in for Play services 4.x games: told the invitations loaded.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataBuffer;

public interface OnInvitationsLoadedListener {
    void onInvitationsLoaded(int statusCode, DataBuffer<InvitationEntity> invitations);
}
