package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base of the room status events about some peers: the room comes from the holder, the peers'
 * identifiers with the event.
 */
public abstract class RoomStatusUpdateBase
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.c<RoomStatusUpdateListener>
{
  final com.google.android.gms.internal.ex client;
  private final ArrayList<String> participantIds;
  
  RoomStatusUpdateBase(com.google.android.gms.internal.ex paramClient, RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    paramClient.super(paramRoomStatusUpdateListener, paramDataHolder);
    client = paramClient;
    // ArrayList's constructor copies the array's elements because the listener methods take an
    // ArrayList; a null array throws here.
    participantIds = new ArrayList<String>(Arrays.asList(paramArrayOfString));
  }
  
  protected abstract void deliverPeerUpdate(RoomStatusUpdateListener paramRoomStatusUpdateListener, Room paramRoom, ArrayList<String> paramArrayList);
  
  protected void a(RoomStatusUpdateListener paramRoomStatusUpdateListener, DataHolder paramDataHolder)
  {
    // The same list instance goes to the listener on every delivery, so a change one listener
    // makes is seen by later ones.
    deliverPeerUpdate(paramRoomStatusUpdateListener, com.google.android.gms.internal.ex.a(client, paramDataHolder), participantIds);
  }
}
