package unnamed;

/**
 * Runs its callback once the closing animation has ended; the view is GONE by then.
 */
public class CloseAnimationListener extends OpenAnimationListener {

    /**
     * Adds nothing to OpenAnimationListener; the callback runs when the animation ends.
     */
    public CloseAnimationListener(Runnable callback) {
        super(callback);
    }
}
