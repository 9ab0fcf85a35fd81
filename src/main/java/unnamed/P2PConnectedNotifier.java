package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

/**
 * Tells the status listener that a peer is connected to the player directly.
 */
public final class P2PConnectedNotifier
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.b<RoomStatusUpdateListener>
{
  final com.google.android.gms.internal.ex client;
  private final String participantId;
  
  P2PConnectedNotifier(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramListener, String participantId)
  {
    // The qualified super call binds this inner class instance to paramClient.
    paramClient.super(paramListener);
    client = paramClient;
    this.participantId = participantId;
  }
  
  public void deliverP2PConnected(RoomStatusUpdateListener paramListener)
  {
    paramListener.onP2PConnected(participantId);
  }
  
  protected void aQ() {}
  
  public void b(Object paramObject)
  {
    // The cast assumes a RoomStatusUpdateListener; any other object throws ClassCastException.
    deliverP2PConnected((RoomStatusUpdateListener)paramObject);
  }
}
