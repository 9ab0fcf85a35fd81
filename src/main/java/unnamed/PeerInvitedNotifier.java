/*
 * Peer-invited variant of RoomStatusUpdateBase. The constructor forwards the client, the status
 * listener, the holder and the participant ids to the base. Its deliverPeerUpdate override
 * receives a Room and an id list and calls onPeerInvitedToRoom.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public final class PeerInvitedNotifier
  extends RoomStatusUpdateBase
{
  final com.google.android.gms.internal.ex client;
  
  PeerInvitedNotifier(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    super(paramClient, paramRoomStatusUpdateListener, paramDataHolder, paramArrayOfString);
    client = paramClient;
  }
  
  /**
   * Only the listener method differs from PeerJoinedNotifier and PeerLeftNotifier.
   */
  protected void deliverPeerUpdate(RoomStatusUpdateListener paramRoomStatusUpdateListener, Room paramRoom, ArrayList<String> paramArrayList)
  {
    paramRoomStatusUpdateListener.onPeerInvitedToRoom(paramRoom, paramArrayList);
  }
}
