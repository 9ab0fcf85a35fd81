// Stand-in for Play services 4.x games: the result of leaving a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface b$c extends Result {
    TurnBasedMatch cT();
}
