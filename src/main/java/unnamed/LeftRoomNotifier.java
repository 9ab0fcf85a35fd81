package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

/**
 * Tells the room listener that the player left the room, with the status code and the room's identifier.
 */
public final class LeftRoomNotifier
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.b<RoomUpdateListener>
{
  final com.google.android.gms.internal.ex client;
  private final int statusCode;
  private final String roomId;
  
  LeftRoomNotifier(com.google.android.gms.internal.ex paramClient, RoomUpdateListener paramListener, int statusCode, String roomId)
  {
    // The qualified super call binds this inner class instance to paramClient.
    paramClient.super(paramListener);
    client = paramClient;
    this.statusCode = statusCode;
    this.roomId = roomId;
  }
  
  public void deliverLeftRoom(RoomUpdateListener paramListener)
  {
    // Both values are fixed at construction and passed unchanged to the listener.
    paramListener.onLeftRoom(statusCode, roomId);
  }
  
  protected void aQ() {}
  
  public void b(Object paramObject)
  {
    // The cast assumes a RoomUpdateListener; any other object throws ClassCastException.
    deliverLeftRoom((RoomUpdateListener)paramObject);
  }
}
