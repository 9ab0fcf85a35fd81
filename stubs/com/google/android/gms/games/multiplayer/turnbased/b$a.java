// Stand-in for Play services 4.x games: the result of canceling a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface b$a extends Result {
    String getMatchId();
}
