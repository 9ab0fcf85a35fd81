/*
 * Animation subclass that adds nothing to Animation's own behaviour.
 */
package unnamed;

import android.view.animation.Animation;

public class EmptyAnimation
        extends Animation {
}
