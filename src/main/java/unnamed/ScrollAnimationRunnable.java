/*
 * Animation step for the list3d.c view, reposted every 16 ms until the dynamics object from c.n
 * settles. Each step measures the first child through c.a and passes the difference from c.l to
 * c.h. It then advances the dynamics to the current animation time and passes its position minus
 * c.k to c.j.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

public class ScrollAnimationRunnable implements Runnable
{

    public ScrollAnimationRunnable(com.startapp.android.publish.list3d.c parent)
    {
        super();
        view = parent;
    }

    final com.startapp.android.publish.list3d.c view;

    public void run()
    {
        View vw = null;
        
        // With no dynamics object the step returns without reposting, which stops the animation.
        if(com.startapp.android.publish.list3d.c.n(view) == null) 
            return;
        
        vw = view.getChildAt(0);
        
        if(vw != null)
        {
            int elem = com.startapp.android.publish.list3d.c.a(view, vw);
            com.startapp.android.publish.list3d.c.h(view, elem - com.startapp.android.publish.list3d.c.l(view));
            com.startapp.android.publish.list3d.c.n(view).a(AnimationUtils.currentAnimationTimeMillis());
            com.startapp.android.publish.list3d.c.j(view,  ((int)com.startapp.android.publish.list3d.c.n(view).a()) - com.startapp.android.publish.list3d.c.k(view));
        }

        // keep animating until the dynamics report that they have settled
        if(!com.startapp.android.publish.list3d.c.n(view).a(0.50f, 0.40f))
        {
            // 16 ms is about one frame at 60 frames per second.
            view.postDelayed(this, 16L);
        }
    }
}
