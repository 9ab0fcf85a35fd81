/*
 * Notifier that stores a status code, token and message id and forwards them to
 * onRealTimeMessageSent. The untyped b entry casts its argument and calls deliverMessageSent. aQ
 * has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.a$a;

public final class RealTimeMessageSentNotifier
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.b<a$a>
{
  final com.google.android.gms.internal.ex client;
  private final int statusCode;
  private final int token;
  private final String messageId;
  
  RealTimeMessageSentNotifier(com.google.android.gms.internal.ex paramClient, a$a paramCallback, int statusCode, int token, String messageId)
  {
    paramClient.super(paramCallback);
    client = paramClient;
    this.statusCode = statusCode;
    this.token = token;
    this.messageId = messageId;
  }
  
  public void deliverMessageSent(a$a paramCallback)
  {
    // The listener can be null here because RealTimeMessageSentCallback stores it without the du.c
    // call; a null listener makes delivery a no-op.
    if (paramCallback != null) {
      paramCallback.onRealTimeMessageSent(statusCode, token, messageId);
    }
  }
  
  protected void aQ() {}
  
  // untyped entry point of the base class, forwards to the typed handler
  public void b(Object paramObject)
  {
    deliverMessageSent((a$a)paramObject);
  }
}
