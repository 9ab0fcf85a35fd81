/*
 * Runnable that may run on any thread. It passes a FinishActivityRunnable to runOnUiThread on
 * host.b(), so finish() happens on the UI thread.
 */
package unnamed;

import com.startapp.android.publish.b.c;

public class UiFinishRunnable implements Runnable {

	final c host;
	
	public UiFinishRunnable(c host) {
		this.host = host;
	}
	
	@Override
	public void run() {
		host.b().runOnUiThread(new FinishActivityRunnable(this));
	}

}
