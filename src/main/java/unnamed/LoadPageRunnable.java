/*
 * Runnable that, when c.b(owner) returns 1, computes a page number with c.a and passes it to c.k.
 * A result of -1 means nothing is passed.
 */
package unnamed;

import com.startapp.android.publish.list3d.c;

public class LoadPageRunnable implements Runnable {
    final c owner;

    public LoadPageRunnable(c owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (c.b(owner) == 1) {
        	int tPageNumber = c.a(owner,
        			c.c(owner), c.d(owner));
        	if (tPageNumber != -1) {
        		c.k(owner, tPageNumber);
        	}
        }		
	}

}
