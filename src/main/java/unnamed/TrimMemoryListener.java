/*
 * Memory-trim callback that reacts only to TRIM_MEMORY_COMPLETE. At that level it logs the level
 * and calls a() on the controller, and every other level is ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;

import com.startapp.android.publish.d_2;
import com.startapp.android.publish.e.b;
import com.startapp.android.publish.e.h;

public class TrimMemoryListener implements b.a {

	final d_2 controller;
	
	public TrimMemoryListener(d_2 controller) {
		this.controller = controller;
	}
	
	@Override
	public void a(int level) {
		// TRIM_MEMORY_COMPLETE is 80, so for example level 60, TRIM_MEMORY_MODERATE, does nothing.
		if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
			h.a(4, "onTrimMemory: [" + level + "]");
			controller.a();
		}
	}
	
}
