/*
 * onTurnBasedMatchCanceled wraps the status code in a Status and, with the match id and the stored
 * callback, builds a TurnBasedCancelNotifier that it passes to client.a. The callback is set
 * through du.c.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.multiplayer.turnbased.b$a;

public final class TurnBasedCancelCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<b$a> callback;
  
  public TurnBasedCancelCallback(com.google.android.gms.internal.ex paramClient, a$c<b$a> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void onTurnBasedMatchCanceled(int statusCode, String matchId)
  {
    client.a(new TurnBasedCancelNotifier(client, callback, new Status(statusCode), matchId));
  }
}
