/*
 * Leave-match result on TurnBasedMatchResult, which extracts the status and first match from the
 * holder. deliverResult passes this object, typed as b$c, to the callback's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$c;

public final class TurnBasedLeaveResult
  extends TurnBasedMatchResult<a$c<b$c>>
  implements b$c
{
  final com.google.android.gms.internal.ex client;
  
  TurnBasedLeaveResult(com.google.android.gms.internal.ex paramClient, a$c<b$c> paramCallback, DataHolder paramDataHolder)
  {
    super(paramClient, paramCallback, paramDataHolder);
    client = paramClient;
  }
  
  protected void deliverResult(a$c<b$c> paramCallback)
  {
    paramCallback.a(this);
  }
}
