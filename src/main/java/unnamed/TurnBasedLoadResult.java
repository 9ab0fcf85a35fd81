/*
 * Load-match result on TurnBasedMatchResult, which extracts the status and first match from the
 * holder. deliverResult passes this object, typed as b$d, to the callback's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$d;

public final class TurnBasedLoadResult
  extends TurnBasedMatchResult<a$c<b$d>>
  implements b$d
{
  final com.google.android.gms.internal.ex client;
  
  TurnBasedLoadResult(com.google.android.gms.internal.ex paramClient, a$c<b$d> paramCallback, DataHolder paramDataHolder)
  {
    super(paramClient, paramCallback, paramDataHolder);
    client = paramClient;
  }
  
  protected void deliverResult(a$c<b$d> paramCallback)
  {
    paramCallback.a(this);
  }
}
