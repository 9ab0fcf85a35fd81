// Stand-in for Play services 4.x games: the result of loading achievements.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataBuffer;

public interface b$a extends Result {
    DataBuffer<String> cK();
}
