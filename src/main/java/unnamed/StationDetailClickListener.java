/*
 * Opens the station fragment for the listener's station through the service locator's fragment
 * transactions manager, then calls the listener's detail callback. The fragment options carry the
 * station number in a bundle and the listener's auto-refresh setting.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calvavio.activities.StationFragment;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.FragmentOptions;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;

public class StationDetailClickListener implements View.OnClickListener {
    final com.calvavio.viewextensions.StationMenuViewGlobalListener listener;
    private final FragmentActivity activity;

    public StationDetailClickListener(com.calvavio.viewextensions.StationMenuViewGlobalListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("stationNumber", this.listener._station.getNumber());
        FragmentOptions options = new FragmentOptions("stationFragment", StationFragment.class, true, "stationResult", true, bundle, StationMenuViewGlobalListener.getAutoRefresh(this.listener));
        ServiceLocator.getInstance().getFragmentTransactionsManager().setFragment(this.activity, options);

        // The callback runs only after setFragment has returned.
        this.listener.callbackDetail();
    }
}
