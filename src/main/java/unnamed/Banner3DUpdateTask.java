/*
 * Runnable that reads a value from Banner3D.h for the banner and passes it back into Banner3D.a
 * with the same banner.
 */
package unnamed;

import com.startapp.android.publish.banner.banner3d.Banner3D;

public class Banner3DUpdateTask implements Runnable {
	
	final Banner3D banner3D;

	public Banner3DUpdateTask(Banner3D banner3D) {
		this.banner3D = banner3D;
	}

	@Override
	public void run() {
		Banner3D.a(banner3D, Banner3D.h(banner3D));
	}

}
