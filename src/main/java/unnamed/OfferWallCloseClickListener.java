/*
 * Click listener that calls owner.a() on the g it holds each time the view is clicked.
 */
package unnamed;

import android.view.View;

import com.startapp.android.publish.list3d.g;

public class OfferWallCloseClickListener implements View.OnClickListener {
    final g owner;

    public OfferWallCloseClickListener(g owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.a();
    }
}
