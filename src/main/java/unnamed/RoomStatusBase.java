package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

/**
 * Base of the room status events about the room alone, which comes from the holder.
 */
public abstract class RoomStatusBase
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.c<RoomStatusUpdateListener>
{
  final com.google.android.gms.internal.ex client;
  
  RoomStatusBase(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder)
  {
    paramClient.super(paramRoomStatusUpdateListener, paramDataHolder);
    client = paramClient;
  }
  
  /**
   * Implementations call exactly one listener method, passing the room unchanged.
   */
  public abstract void deliverRoomStatusUpdate(RoomStatusUpdateListener paramRoomStatusUpdateListener, Room paramRoom);
  
  protected void a(RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder)
  {
    // Building the Room stays here, so every status event gets it the same way and subclasses
    // choose only the listener method.
    deliverRoomStatusUpdate(paramRoomStatusUpdateListener, com.google.android.gms.internal.ex.a(client, paramDataHolder));
  }
}
