package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

/**
 * Tells the room listener that the player joined the room, with the status code of the join.
 */
public final class JoinedRoomNotifier
  extends RoomUpdateResult
{
  final com.google.android.gms.internal.ex client;
  
  JoinedRoomNotifier(com.google.android.gms.internal.ex paramClient, RoomUpdateListener paramRoomUpdateListener, DataHolder paramDataHolder)
  {
    super(paramClient, paramRoomUpdateListener, paramDataHolder);
    client = paramClient;
  }
  
  public void deliverRoomUpdate(RoomUpdateListener paramRoomUpdateListener, Room paramRoom, int statusCode)
  {
    // The listener takes the status code first, then the room, the reverse of this method's order.
    paramRoomUpdateListener.onJoinedRoom(statusCode, paramRoom);
  }
}
