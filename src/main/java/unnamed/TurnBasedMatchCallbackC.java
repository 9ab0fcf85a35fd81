package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$d;

/**
 * Receives a further kind of turn-based match load and posts the matching result object to the
 * client.
 */
public final class TurnBasedMatchCallbackC
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<b$d> callback;
  
  public TurnBasedMatchCallbackC(com.google.android.gms.internal.ex paramClient, a$c<b$d> paramCallback)
  {
    client = paramClient;
    // A null holder fails here at construction rather than later when the result is delivered.
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void l(DataHolder paramDataHolder)
  {
    client.a(new TurnBasedMatchResultC(client, callback, paramDataHolder));
  }
}
