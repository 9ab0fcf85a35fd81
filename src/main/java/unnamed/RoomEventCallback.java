/*
 * Fans room events out to up to three listeners. Each handler wraps its arguments with one
 * listener in a notifier object and passes it to client.a. Room lifecycle results go to the room
 * listener: created, joined, connected and left. Peer changes, peer-to-peer links and room status
 * changes go to the status listener, and incoming messages go to the message listener. The
 * listeners are fixed at construction and shared by every notifier this object creates.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class RoomEventCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final RoomUpdateListener roomCallback;
  private final RoomStatusUpdateListener statusCallback;
  private final RealTimeMessageReceivedListener messageCallback;
  
  /**
   * Room-listener-only form: the status and message listeners are null, so the peer, P2P, status
   * and message handlers pass a null listener to their notifiers.
   */
  public RoomEventCallback(com.google.android.gms.internal.ex paramClient, RoomUpdateListener paramRoomUpdateListener)
  {
    client = paramClient;
    roomCallback = com.google.android.gms.internal.du.c(paramRoomUpdateListener, "Callbacks must not be null");
    statusCallback = null;
    messageCallback = null;
  }
  
  /**
   * Full form: only the room listener goes through du.c; the status and message listeners are
   * stored as given and may be null.
   */
  public RoomEventCallback(com.google.android.gms.internal.ex paramClient, RoomUpdateListener paramRoomUpdateListener, RoomStatusUpdateListener paramRoomStatusUpdateListener, RealTimeMessageReceivedListener paramRealTimeMessageReceivedListener)
  {
    client = paramClient;
    roomCallback = com.google.android.gms.internal.du.c(paramRoomUpdateListener, "Callbacks must not be null");
    statusCallback = paramRoomStatusUpdateListener;
    messageCallback = paramRealTimeMessageReceivedListener;
  }
  
  /**
   * Handlers a to f all take a holder plus participant ids and build a peer notifier for the
   * status listener: a invited, b joined, c left, d declined, e connected, f disconnected.
   */
  public void a(DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    client.a(new PeerInvitedNotifier(client, statusCallback, paramDataHolder, paramArrayOfString));
  }
  
  public void b(DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    client.a(new PeerJoinedNotifier(client, statusCallback, paramDataHolder, paramArrayOfString));
  }
  
  public void c(DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    client.a(new PeerLeftNotifier(client, statusCallback, paramDataHolder, paramArrayOfString));
  }
  
  public void d(DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    client.a(new PeerDeclinedNotifier(client, statusCallback, paramDataHolder, paramArrayOfString));
  }
  
  public void e(DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    client.a(new PeersConnectedNotifier(client, statusCallback, paramDataHolder, paramArrayOfString));
  }
  
  public void f(DataHolder paramDataHolder, String[] paramArrayOfString)
  {
    client.a(new PeersDisconnectedNotifier(client, statusCallback, paramDataHolder, paramArrayOfString));
  }
  
  /**
   * Left-room events carry only a status code and room id, with no holder, and go to the room
   * listener.
   */
  public void onLeftRoom(int statusCode, String roomId)
  {
    client.a(new LeftRoomNotifier(client, roomCallback, statusCode, roomId));
  }
  
  /**
   * Peer-to-peer link events carry just one participant id and go to the status listener;
   * onP2PDisconnected mirrors this.
   */
  public void onP2PConnected(String participantId)
  {
    client.a(new P2PConnectedNotifier(client, statusCallback, participantId));
  }
  
  public void onP2PDisconnected(String participantId)
  {
    client.a(new P2PDisconnectedNotifier(client, statusCallback, participantId));
  }
  
  /**
   * The received message object goes unchanged to the notifier together with the message listener.
   */
  public void onRealTimeMessageReceived(RealTimeMessage paramRealTimeMessage)
  {
    client.a(new RealTimeMessageReceivedNotifier(client, messageCallback, paramRealTimeMessage));
  }
  
  /**
   * The holder-only handlers split by listener: s created, t joined and w connected use the room
   * listener; u connecting, v auto-matching, x connected-to-room and y disconnected use the status
   * listener.
   */
  public void s(DataHolder paramDataHolder)
  {
    client.a(new RoomCreatedNotifier(client, roomCallback, paramDataHolder));
  }
  
  public void t(DataHolder paramDataHolder)
  {
    client.a(new JoinedRoomNotifier(client, roomCallback, paramDataHolder));
  }
  
  public void u(DataHolder paramDataHolder)
  {
    client.a(new RoomConnectingNotifier(client, statusCallback, paramDataHolder));
  }
  
  public void v(DataHolder paramDataHolder)
  {
    client.a(new RoomAutoMatchingNotifier(client, statusCallback, paramDataHolder));
  }
  
  public void w(DataHolder paramDataHolder)
  {
    client.a(new RoomConnectedNotifier(client, roomCallback, paramDataHolder));
  }
  
  public void x(DataHolder paramDataHolder)
  {
    client.a(new ConnectedToRoomNotifier(client, statusCallback, paramDataHolder));
  }
  
  public void y(DataHolder paramDataHolder)
  {
    client.a(new DisconnectedFromRoomNotifier(client, statusCallback, paramDataHolder));
  }
}
