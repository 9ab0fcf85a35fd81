/*
 * Runnable that calls load() on the banner only when the static Banner3D.g check on that banner
 * returns true. Otherwise it does nothing.
 */
package unnamed;

import com.startapp.android.publish.banner.banner3d.Banner3D;

public class Banner3DLoadTask implements Runnable {

	final Banner3D banner3D;
	
	public Banner3DLoadTask(Banner3D banner3D) {
		this.banner3D = banner3D;
	}

	@Override
	public void run() {		
		if (Banner3D.g(banner3D)) {
			banner3D.load();
		}
	}

}
