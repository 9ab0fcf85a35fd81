/*
 * Room-created variant of RoomUpdateResult. That base's a obtains a Room from the holder, reads
 * the holder's status code, and passes both here. This override hands them to onRoomCreated.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class RoomCreatedNotifier
  extends RoomUpdateResult
{
  final com.google.android.gms.internal.ex client;
  
  public RoomCreatedNotifier(com.google.android.gms.internal.ex paramClient, RoomUpdateListener paramRoomUpdateListener, DataHolder paramDataHolder)
  {
    super(paramClient, paramRoomUpdateListener, paramDataHolder);
    client = paramClient;
  }
  
  public void deliverRoomUpdate(RoomUpdateListener paramRoomUpdateListener, Room paramRoom, int statusCode)
  {
    // The status code comes before the room here as well, matching the listener's signature.
    paramRoomUpdateListener.onRoomCreated(statusCode, paramRoom);
  }
}
