/*
 * l takes the holder for a loaded match, builds a TurnBasedLoadResult with the stored callback and
 * passes it to client.a. The result's TurnBasedMatchResult base copies out the first match and
 * keeps the holder for release.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$d;

/**
 * Receives a loaded turn-based match and posts its result object to the client.
 */
public final class TurnBasedLoadCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<b$d> callback;
  
  public TurnBasedLoadCallback(com.google.android.gms.internal.ex paramClient, a$c<b$d> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void l(DataHolder paramDataHolder)
  {
    client.a(new TurnBasedLoadResult(client, callback, paramDataHolder));
  }
}
