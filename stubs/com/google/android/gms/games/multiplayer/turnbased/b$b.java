// Stand-in for Play services 4.x games: the result of starting a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface b$b extends Result {
    TurnBasedMatch cT();
}
