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
        // Action 2 is ACTION_MOVE and action 1 is ACTION_UP. No down event comes first, and the
        // events are not recycled.
        MotionEvent motionevent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), 2, 0.0F, y, 0);
        view.dispatchTouchEvent(motionevent);
        MotionEvent motionevent1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), 1, 0.0F, y, 0);
        view.dispatchTouchEvent(motionevent1);
    }
}
