/*
 * When d receives a DataHolder, the callback wraps it with the stored callback in a
 * LeaderboardMetadataResult and passes that to client.a. The stored callback is set once in the
 * constructor through du.c.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.h$d;

public final class LeaderboardMetadataCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<h$d> callback;
  
  public LeaderboardMetadataCallback(com.google.android.gms.internal.ex paramClient, a$c<h$d> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void d(DataHolder paramDataHolder)
  {
    client.a(new LeaderboardMetadataResult(client, callback, paramDataHolder));
  }
}
