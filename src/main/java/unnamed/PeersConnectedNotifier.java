package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

/**
 * Delivers the peers-connected room status event, passing the peers now connected to the listener.
 */
public final class PeersConnectedNotifier
  extends RoomStatusUpdateBase
{
  final com.google.android.gms.internal.ex client;
  
  PeersConnectedNotifier(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    super(paramClient, paramRoomStatusUpdateListener, paramDataHolder, paramArrayOfString);
    client = paramClient;
  }
  
  protected void deliverPeerUpdate(RoomStatusUpdateListener paramRoomStatusUpdateListener, Room paramRoom, ArrayList<String> paramArrayList)
  {
    // The room comes from the holder; the list holds the identifiers given with the event.
    paramRoomStatusUpdateListener.onPeersConnected(paramRoom, paramArrayList);
  }
}
