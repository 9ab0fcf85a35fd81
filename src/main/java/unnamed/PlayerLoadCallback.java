/*
 * When e receives a DataHolder of players, the callback builds a PlayerLoadResult with the stored
 * callback and passes it to client.a. The callback is set once in the constructor through du.c.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.f$a;

public final class PlayerLoadCallback
  extends com.google.android.gms.internal.ew
{
  final com.google.android.gms.internal.ex client;
  private final a$c<f$a> callback;
  
  public PlayerLoadCallback(com.google.android.gms.internal.ex paramClient, a$c<f$a> paramCallback)
  {
    client = paramClient;
    callback = com.google.android.gms.internal.du.c(paramCallback, "Holder must not be null");
  }
  
  public void e(DataHolder paramDataHolder)
  {
    client.a(new PlayerLoadResult(client, callback, paramDataHolder));
  }
}
