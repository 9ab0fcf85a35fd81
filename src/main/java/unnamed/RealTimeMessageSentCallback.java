/*
 * When b receives a status code, token and message id, the callback packs them with the stored
 * listener into a RealTimeMessageSentNotifier and passes it to client.a. The listener is stored
 * without a du.c call.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.a$a;

public final class RealTimeMessageSentCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  final a$a callback;
  
  public RealTimeMessageSentCallback(com.google.android.gms.internal.ex paramClient, a$a paramCallback)
  {
    client = paramClient;
    callback = paramCallback;
  }
  
  public void b(int statusCode, int token, String messageId)
  {
    client.a(new RealTimeMessageSentNotifier(client, callback, statusCode, token, messageId));
  }
}
