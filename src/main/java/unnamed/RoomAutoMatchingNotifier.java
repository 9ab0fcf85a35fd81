/*
 * Auto-matching variant of RoomStatusBase. The constructor forwards the client, the status
 * listener and the holder to the base. Its deliverRoomStatusUpdate override passes the given Room
 * to onRoomAutoMatching.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

public final class RoomAutoMatchingNotifier
  extends RoomStatusBase
{
  final com.google.android.gms.internal.ex client;
  
  RoomAutoMatchingNotifier(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder)
  {
    super(paramClient, paramRoomStatusUpdateListener, paramDataHolder);
    client = paramClient;
  }
  
  public void deliverRoomStatusUpdate(RoomStatusUpdateListener paramRoomStatusUpdateListener, Room paramRoom)
  {
    paramRoomStatusUpdateListener.onRoomAutoMatching(paramRoom);
  }
}
