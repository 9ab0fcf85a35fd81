package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$f;

/**
 * Receives an updated turn-based match and posts a match update result to the client for delivery.
 */
public final class TurnBasedUpdateCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<b$f> callback;
  
  /**
   * Only the holder is checked for null here. The client is stored as given.
   */
  public TurnBasedUpdateCallback(com.google.android.gms.internal.ex paramClient, a$c<b$f> paramCallback)
  {
    client = paramClient;
    // A null holder fails here at construction rather than later when the result is delivered.
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  /**
   * Each call builds a fresh TurnBasedUpdateResult over the shared holder and hands it to
   * client.a.
   */
  public void n(DataHolder paramDataHolder)
  {
    client.a(new TurnBasedUpdateResult(client, callback, paramDataHolder));
  }
}
