package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

/**
 * Tells the status listener that the player is no longer connected to the room.
 */
public final class DisconnectedFromRoomNotifier
  extends RoomStatusBase
{
  final com.google.android.gms.internal.ex client;
  
  DisconnectedFromRoomNotifier(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder)
  {
    super(paramClient, paramRoomStatusUpdateListener, paramDataHolder);
    client = paramClient;
  }
  
  public void deliverRoomStatusUpdate(RoomStatusUpdateListener paramRoomStatusUpdateListener, Room paramRoom)
  {
    // Receives the Room that RoomStatusBase built from the holder for this event.
    paramRoomStatusUpdateListener.onDisconnectedFromRoom(paramRoom);
  }
}
