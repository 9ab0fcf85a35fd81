/*
 * Shared base for turn-based match results. BufferedResult supplies the Status and the release
 * step, and this constructor copies the first match out of a TurnBasedMatchBuffer before closing
 * that buffer. Its a ignores the holder and calls the subclass's deliverResult, and cT returns the
 * copied match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;

public abstract class TurnBasedMatchResult<T extends a$c<?>>
  extends BufferedResult<T>
{
  final com.google.android.gms.internal.ex client;
  final TurnBasedMatch match;
  
  TurnBasedMatchResult(com.google.android.gms.internal.ex paramClient, T paramCallback, DataHolder paramDataHolder)
  {
    super(paramClient, paramCallback, paramDataHolder);
    client = paramClient;
    TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(paramDataHolder);
    try
    {
      // keep a frozen copy of the first match so the buffer can be closed
      if (buffer.getCount() > 0) {
        match = buffer.get(0).freeze();
      } else {
        // With no rows the match stays null, so cT returns null even though getStatus still
        // reports the holder's code.
        match = null;
      }
    }
    finally
    {
      // The finally block closes the buffer even when get or freeze throws.
      buffer.close();
    }
  }
  
  abstract void deliverResult(T paramCallback);
  
  protected void a(T paramCallback, DataHolder paramDataHolder)
  {
    deliverResult(paramCallback);
  }
  
  public TurnBasedMatch cT()
  {
    return match;
  }
}
