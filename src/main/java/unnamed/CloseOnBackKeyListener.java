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
     * The back key's release triggers g.a; other keys go on.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        if (event.getAction() == KeyEvent.ACTION_UP)
            owner.a();
        // Returning true consumes the back key's events.
        return true;
    }
}
