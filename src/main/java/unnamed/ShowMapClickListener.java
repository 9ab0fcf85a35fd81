/*
 * Switches to the map view for the listener's station. The station number goes into a bundle under
 * "stationNumber", which is wrapped in FragmentOptions for Views.MAP and shown in the activity by
 * the listener's fragment transactions manager.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calvavio.model.Views;
import com.calvavio.viewextensions.FragmentOptions;
import com.calvavio.viewextensions.StationMenuViewGlobalListener;

public class ShowMapClickListener implements View.OnClickListener {
    final com.calvavio.viewextensions.StationMenuViewGlobalListener listener;
    private final FragmentActivity activity;

    public ShowMapClickListener(StationMenuViewGlobalListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("stationNumber", this.listener._station.getNumber());
        FragmentOptions options = new FragmentOptions(Views.MAP, true, "", true, bundle);
        StationMenuViewGlobalListener.getFragmentTransactionsManager(this.listener).setFragment(this.activity, options);
    }
}
