/*
 * Callback on b.a that reacts only to the most severe trim level, TRIM_MEMORY_COMPLETE, by passing
 * the level to h.a and calling owner.a(). Every other level is ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;

import com.startapp.android.publish.e.b;
import com.startapp.android.publish.e.h;
import com.startapp.android.publish.list3d.g;

public class OfferWallTrimMemoryListener implements b.a {
    final g owner;

    public OfferWallTrimMemoryListener(g owner) {
        this.owner = owner;
    }

    @Override
    public void a(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
          h.a(4, "onTrimMemory: [" + level + "]");
          owner.a();
        }
      }
}
