// Stand-in for Play services 4.x games: the result of loading players.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;

public interface f$a extends Result {
    PlayerBuffer cJ();
}
