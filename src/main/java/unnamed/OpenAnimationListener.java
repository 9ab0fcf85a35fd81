package unnamed;

import android.view.animation.Animation;

/**
 * Runs its callback once the animation has ended.
 */
public class OpenAnimationListener implements Animation.AnimationListener {
    private final Runnable callback;

    public OpenAnimationListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs on every end, again each time the animation is reused; a null callback throws here.
        callback.run();
    }
}
