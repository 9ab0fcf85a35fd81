package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.startapp.android.publish.list3d.g;

public class CloseOnBackKeyListener implements View.OnKeyListener {
    final g owner;

    public CloseOnBackKeyListener(g owner) {
        this.owner = owner;
    }

    /**
     * Despite the name, keyCode is never checked, so any key triggers g.a.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        owner.a();
        // Returning true consumes the event.
        return true;
    }
}
