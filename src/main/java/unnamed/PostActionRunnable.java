/*
 * First step of a two-task chain: posts a PostedActionRunnable to the object from d_2.a, so the
 * controller's a() runs later from that object's queue.
 */
package unnamed;

import com.startapp.android.publish.d_2;

public class PostActionRunnable implements Runnable {

	final d_2 controller;
	
	public PostActionRunnable(d_2 controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		d_2.a(controller).post(new PostedActionRunnable(this));
	}

}
