// Stand-in for Play services 4.x games: told the achievements loaded (each "id:steps").
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataBuffer;

public interface OnAchievementsLoadedListener {
    void onAchievementsLoaded(int statusCode, DataBuffer<String> achievements);
}
