// Stand-in for Play services 4.x games: told the leaderboards loaded.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;

public interface OnLeaderboardMetadataLoadedListener {
    void onLeaderboardMetadataLoaded(int statusCode, DataBuffer<String> leaderboards);
}
