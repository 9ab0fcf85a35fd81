package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;

/**
 * Hands a message received in the room to the message listener.
 */
public final class RealTimeMessageReceivedNotifier
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.b<RealTimeMessageReceivedListener>
{
  final com.google.android.gms.internal.ex client;
  private final RealTimeMessage message;
  
  RealTimeMessageReceivedNotifier(com.google.android.gms.internal.ex paramClient, RealTimeMessageReceivedListener paramListener, RealTimeMessage paramRealTimeMessage)
  {
    // The qualified super call binds this inner class instance to paramClient.
    paramClient.super(paramListener);
    client = paramClient;
    message = paramRealTimeMessage;
  }
  
  public void deliverMessage(RealTimeMessageReceivedListener paramListener)
  {
    paramListener.onRealTimeMessageReceived(message);
  }
  
  protected void aQ() {}
  
  public void b(Object paramObject)
  {
    // The cast assumes a RealTimeMessageReceivedListener; any other object throws
    // ClassCastException, and the message is not delivered.
    deliverMessage((RealTimeMessageReceivedListener)paramObject);
  }
}
