// Stand-in for Play services 4.x games: the result of updating an achievement.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;

public interface b$b extends Result {
    String getAchievementId();
}
