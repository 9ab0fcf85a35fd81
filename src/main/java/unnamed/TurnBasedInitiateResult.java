/*
 * Initiate-match result on TurnBasedMatchResult, which extracts the status and first match from
 * the holder. deliverResult passes this object, typed as b$b, to the callback's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$b;

public final class TurnBasedInitiateResult
  extends TurnBasedMatchResult<a$c<b$b>>
  implements b$b
{
  final com.google.android.gms.internal.ex client;
  
  TurnBasedInitiateResult(com.google.android.gms.internal.ex paramClient, a$c<b$b> paramCallback, DataHolder paramDataHolder)
  {
    super(paramClient, paramCallback, paramDataHolder);
    client = paramClient;
  }
  
  protected void deliverResult(a$c<b$b> paramCallback)
  {
    paramCallback.a(this);
  }
}
