package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.b$f;
import com.google.android.gms.internal.ex;

/**
 * Final result type for a turn-based match update; it is both the delivered payload and the b.f
 * value, so callbacks receive this object directly.
 */
public final class TurnBasedUpdateResult
    extends TurnBasedMatchResult<a$c<b$f>>
    implements b$f
{

    final ex client;

    /**
     * The callback arrives as a raw a$c. Only the base's type argument ties it to b$f at delivery.
     */
    TurnBasedUpdateResult(ex client, a$c callback, DataHolder dataholder)
    {
        super(client, callback, dataholder);
        // Kept alongside the base's reference, so this class reaches the client through its own
        // field.
        this.client = client;
    }

    @Override
    protected void deliverResult(a$c<b$f> callback)
    {
        // Passes itself as the result, so no separate result object is built.
        callback.a(this);
    }
}
