/*
 * Runnable that, whenever it is run, calls finish() on the object returned by the host's b().
 */
package unnamed;

import com.startapp.android.publish.b.c;

public class ActivityFinisher implements Runnable {

	final c host;
	
	public ActivityFinisher(c host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.b().finish();
	}

}
