/*
 * onSignOutComplete builds a SignOutNotifier from the stored callback and a new Status(0), then
 * passes it to client.a. The handler takes no arguments, so the status code is fixed at 0.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;

public final class SignOutCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<Status> callback;
  
  public SignOutCallback(com.google.android.gms.internal.ex paramClient, a$c<Status> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void onSignOutComplete()
  {
    client.a(new SignOutNotifier(client, callback, new Status(0)));
  }
}
