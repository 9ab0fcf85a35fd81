// Stand-in for Play services 4.x games: told a reliable message was sent.
package com.google.android.gms.games.multiplayer.realtime;

public interface a$a {
    void onRealTimeMessageSent(int statusCode, int token, String recipientParticipantId);
}
