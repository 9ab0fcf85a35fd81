/*
 * Self-rescheduling Runnable that drives a Banner3D. Each run may act on the current face and may
 * advance the banner through Banner3D.a, then posts itself on the banner again with one of two
 * delays from Banner3D.e. It therefore keeps repeating until it is removed from the view's queue.
 */
package unnamed;

import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.banner.banner3d.Banner3DFace;

public class Banner3DRotator implements Runnable {

	final Banner3D banner3D;
	
	public Banner3DRotator(Banner3D banner3D) {
		this.banner3D = banner3D;
	}

	@Override
	public void run() {
		// The face is the element of the list from Banner3D.c at the index from Banner3D.b, and it
		// is only touched while the view is shown.
		if (Banner3D.a(banner3D) && banner3D.isShown()) {
			Banner3DFace currentFace = Banner3D.c(banner3D).get(Banner3D.b(banner3D));
			currentFace.a(banner3D.getContext());							
		}
		if (Banner3D.d(banner3D)) {
			Banner3D.a(banner3D, Banner3D.e(banner3D).b());
		}
		
		// use the shorter delay while the angle is near 90 degrees
		if (Banner3D.f(banner3D) > (90 - Banner3D.e(banner3D).b()) &&
				Banner3D.f(banner3D) < (90 + Banner3D.e(banner3D).b())) {
			// The bounds are strict: if e.b() is 10, angles from 81 to 99 use e.c(), while exactly
			// 80 or 100 fall through to e.a().
			banner3D.postDelayed(this, Banner3D.e(banner3D).c());
		} else {
			banner3D.postDelayed(this, Banner3D.e(banner3D).a());
		}
	}

}
