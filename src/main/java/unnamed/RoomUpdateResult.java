/*
 * Base for room results sent to a RoomUpdateListener. Its a obtains a Room from ex.a(client,
 * holder), reads the holder's status code, and passes both to the subclass's deliverRoomUpdate.
 * RoomCreatedNotifier and RoomConnectedNotifier override that hook, each calling a different
 * listener method.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public abstract class RoomUpdateResult
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.c<RoomUpdateListener>
{
  final com.google.android.gms.internal.ex client;
  
  RoomUpdateResult(com.google.android.gms.internal.ex paramClient, RoomUpdateListener paramRoomUpdateListener, DataHolder paramDataHolder)
  {
    paramClient.super(paramRoomUpdateListener, paramDataHolder);
    client = paramClient;
  }
  
  protected abstract void deliverRoomUpdate(RoomUpdateListener paramRoomUpdateListener, Room paramRoom, int statusCode);
  
  protected void a(RoomUpdateListener paramRoomUpdateListener, DataHolder paramDataHolder)
  {
    deliverRoomUpdate(paramRoomUpdateListener, com.google.android.gms.internal.ex.a(client, paramDataHolder), paramDataHolder.getStatusCode());
  }
}
