/*
 * When C receives a DataHolder, the callback wraps it with the stored callback in a
 * LeaderboardScoreResult and passes that to client.a. The callback is set once in the constructor
 * through du.c.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.h$b;

public final class LeaderboardScoreCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<h$b> callback;
  
  public LeaderboardScoreCallback(com.google.android.gms.internal.ex paramClient, a$c<h$b> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void C(DataHolder paramDataHolder)
  {
    client.a(new LeaderboardScoreResult(client, callback, paramDataHolder));
  }
}
