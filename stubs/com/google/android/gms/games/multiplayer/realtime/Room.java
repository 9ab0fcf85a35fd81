// Stand-in for Play services 4.x games: a real-time room.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.ArrayList;

public interface Room {
    String getRoomId();

    ArrayList<String> getParticipantIds();
}
