/*
 * Player-load result: BufferedResult supplies the Status and the release step over the holder, and
 * this constructor wraps the same holder in a PlayerBuffer. When a is invoked it passes this
 * object to the callback, and cJ returns that buffer.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.f$a;

public final class PlayerLoadResult
  extends BufferedResult<a$c<f$a>>
  implements f$a
{
  final com.google.android.gms.internal.ex client;
  private final PlayerBuffer playerBuffer;
  
  PlayerLoadResult(com.google.android.gms.internal.ex paramClient, a$c<f$a> paramCallback, DataHolder paramDataHolder)
  {
    super(paramClient, paramCallback, paramDataHolder);
    client = paramClient;
    playerBuffer = new PlayerBuffer(paramDataHolder);
  }
  
  protected void a(a$c<f$a> paramCallback, DataHolder paramDataHolder)
  {
    paramCallback.a(this);
  }
  
  /**
   * Returns the buffer built in the constructor; it shares the holder that release closes.
   */
  public PlayerBuffer cJ()
  {
    return playerBuffer;
  }
}
