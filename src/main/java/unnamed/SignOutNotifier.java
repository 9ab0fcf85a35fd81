/*
 * Notifier that hands a prebuilt Status to a callback. The untyped b entry casts its argument and
 * calls deliverSignOut, which passes the stored status to the callback's a method. aQ has an empty
 * body.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;

public final class SignOutNotifier
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.b<a$c<Status>>
{
  final com.google.android.gms.internal.ex client;
  private final Status status;
  
  public SignOutNotifier(com.google.android.gms.internal.ex paramClient, a$c<Status> paramCallback, Status paramStatus)
  {
    paramClient.super(paramCallback);
    client = paramClient;
    status = paramStatus;
  }
  
  public void deliverSignOut(a$c<Status> paramCallback)
  {
    paramCallback.a(status);
  }
  
  protected void aQ() {}
  
  // untyped entry point of the base class, forwards to the typed handler
  public void b(Object paramObject)
  {
    deliverSignOut((a$c)paramObject);
  }
}
