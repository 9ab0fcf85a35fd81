package unnamed;

import android.os.Build;
import android.view.animation.Animation;
import android.widget.ListView;

/**
 * Once the last row's menu is open, scrolls the list so that the menu shows.
 */
class ScrollToPositionListener implements Animation.AnimationListener {
    final ContextMenuToggleListener owner;
    private final ListView listView;
    /**
     * position is fixed when the menu opens; if the list changes meanwhile, whatever row then sits
     * there is scrolled to.
     */
    private final int position;

    ScrollToPositionListener(ContextMenuToggleListener owner, ListView listView, int position) {
        this.owner = owner;
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Scrolling waits for the end so that it sees the row at its final height.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Smooth scrolling came with API 8
        if (Build.VERSION.SDK_INT >= 8) {
            owner.smoothScrollToPosition(listView, position);
        } else {
            owner.jumpToPosition(listView, position);
        }
    }
}
