/*
 * Runnable that passes the held banner and the value true to the static Banner3D.a overload when
 * run.
 */
package unnamed;

import com.startapp.android.publish.banner.banner3d.Banner3D;

public class Banner3DEnableTask implements Runnable {

	final Banner3D banner3D;
	
	public Banner3DEnableTask(Banner3D banner3D) {
		this.banner3D = banner3D;
	}

	@Override
	public void run() {
		Banner3D.a(banner3D, true);
	}

}
