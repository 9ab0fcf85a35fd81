/*
 * Single-score result built directly on the client-bound superclass rather than BufferedResult, so
 * it keeps no holder and has no release step. The constructor reads the holder's status code into
 * a Status, copies out the first score and closes its score buffer. Then a passes this object to
 * the callback, and cR returns the copied score.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.h$b;

public final class LeaderboardScoreResult
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.c<a$c<h$b>>
  implements h$b
{
  final com.google.android.gms.internal.ex client;
  private final Status status;
  private final com.google.android.gms.games.leaderboard.d score;
  
  LeaderboardScoreResult(com.google.android.gms.internal.ex paramClient, a$c<h$b> paramCallback, DataHolder paramDataHolder)
  {
    paramClient.super(paramCallback, paramDataHolder);
    client = paramClient;
    status = new Status(paramDataHolder.getStatusCode());
    LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(paramDataHolder);
    try
    {
      // keep a frozen copy of the first score so the buffer can be closed
      if (buffer.getCount() > 0) {
        score = ((com.google.android.gms.games.leaderboard.d)buffer.get(0).freeze());
      } else {
        // With no rows the score stays null, so cR returns null while getStatus still reports the
        // holder's code.
        score = null;
      }
    }
    finally
    {
      // The finally block closes the buffer even when get or freeze throws.
      buffer.close();
    }
  }
  
  protected void a(a$c<h$b> paramCallback, DataHolder paramDataHolder)
  {
    paramCallback.a(this);
  }
  
  public LeaderboardScore cR()
  {
    return score;
  }
  
  public Status getStatus()
  {
    return status;
  }
}
