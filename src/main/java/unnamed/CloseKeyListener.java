/*
 * Key listener that calls owner.a() for every key event of any key, on both press and release, and
 * consumes the event by returning true.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.startapp.android.publish.list3d.g;

public class CloseKeyListener implements View.OnKeyListener {
    final g owner;

    public CloseKeyListener(g owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        owner.a();
        return true;
    }
}
