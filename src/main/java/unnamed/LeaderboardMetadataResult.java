/*
 * Leaderboard metadata result: BufferedResult derives the Status and keeps the holder for release,
 * and this constructor builds an i object from the same holder. When a is invoked it passes this
 * object to the callback.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.h$d;

public final class LeaderboardMetadataResult
  extends BufferedResult<a$c<h$d>>
  implements h$d
{
  final com.google.android.gms.internal.ex client;
  private final com.google.android.gms.games.leaderboard.i metadata;
  
  public LeaderboardMetadataResult(com.google.android.gms.internal.ex paramClient, a$c<h$d> paramCallback, DataHolder paramDataHolder)
  {
    super(paramClient, paramCallback, paramDataHolder);
    client = paramClient;
    metadata = new com.google.android.gms.games.leaderboard.i(paramDataHolder);
  }
  
  public void a(a$c<h$d> paramCallback, DataHolder paramDataHolder)
  {
    paramCallback.a(this);
  }
  
  /**
   * Returns the i object built once in the constructor; each call returns the same instance.
   */
  public com.google.android.gms.games.leaderboard.i cS()
  {
    return metadata;
  }
}
