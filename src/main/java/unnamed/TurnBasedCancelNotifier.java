/*
 * Notifier that is also its own result. It implements b$a and holds the Status and match id, and
 * deliverCancel passes this object to the callback's a method. The untyped b entry casts its
 * argument and forwards to deliverCancel, and aQ has an empty body. Receivers read getStatus and
 * getMatchId from the object they get.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.multiplayer.turnbased.b$a;

public final class TurnBasedCancelNotifier
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.b<a$c<b$a>>
  implements b$a
{
  final com.google.android.gms.internal.ex client;
  private final Status status;
  private final String matchId;
  
  TurnBasedCancelNotifier(com.google.android.gms.internal.ex paramClient, a$c<b$a> paramCallback, Status paramStatus, String matchId)
  {
    paramClient.super(paramCallback);
    client = paramClient;
    status = paramStatus;
    this.matchId = matchId;
  }
  
  public void deliverCancel(a$c<b$a> paramCallback)
  {
    paramCallback.a(this);
  }
  
  protected void aQ() {}
  
  // untyped entry point of the base class, forwards to the typed handler
  public void b(Object paramObject)
  {
    deliverCancel((a$c)paramObject);
  }
  
  public String getMatchId()
  {
    return matchId;
  }
  
  public Status getStatus()
  {
    return status;
  }
}
