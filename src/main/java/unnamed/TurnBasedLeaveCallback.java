/*
 * o takes the holder for a left match, builds a TurnBasedLeaveResult with the stored callback and
 * passes it to client.a. The result's TurnBasedMatchResult base copies out the first match and
 * keeps the holder for release.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$c;

/**
 * Receives a left turn-based match and posts its result object to the client.
 */
public final class TurnBasedLeaveCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<b$c> callback;
  
  public TurnBasedLeaveCallback(com.google.android.gms.internal.ex paramClient, a$c<b$c> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void o(DataHolder paramDataHolder)
  {
    client.a(new TurnBasedLeaveResult(client, callback, paramDataHolder));
  }
}
