package unnamed;

import android.view.MotionEvent;

/**
 * Feeds the list view a move and then an up at y = -20, as if a touch had just ended.
 */
public class FakeTouchRunnable implements Runnable
{

    public FakeTouchRunnable(com.startapp.android.publish.list3d.c parent)
    {
        super();
        view = parent;
    }

    final com.startapp.android.publish.list3d.c view;

    // sends a short move followed by an up event to the view
    public void run()
    {
        float y = -20F;
        // No down event comes first, and the events are not recycled.
        MotionEvent move = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_MOVE, 0.0F, y, 0);
        view.dispatchTouchEvent(move);
        MotionEvent up = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_UP, 0.0F, y, 0);
        view.dispatchTouchEvent(up);
    }
}
