/*
 * Opens the station fragment for the row a click came from. The tag on the row's menu container
 * holds the adapter position, which selects the station. The station's number is put in a bundle
 * under "stationNumber" and passed, together with "stationResult", to the service locator's
 * fragment transactions manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.calvavio.activities.StationFragment;
import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.servicelocation.ServiceLocator;
import com.calvavio.viewextensions.FragmentOptions;
import com.calvavio.viewextensions.adapters.StationsAdapter;

public class ShowStationFragmentListener implements View.OnClickListener {
    final com.calvavio.viewextensions.adapters.StationsAdapter adapter;

    public ShowStationFragmentListener(com.calvavio.viewextensions.adapters.StationsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // This is the same lookup as in ContextMenuToggleListener: the clicked view sits two
        // levels below the row layout, whose menu container tag must be an Integer position.
        View menuView = ((LinearLayout) view.getParent().getParent()).findViewById(R.id.stationContextMenuContainer);
        int adapterPosition = ((Integer) menuView.getTag()).intValue();
        Station station = this.adapter.getItem(adapterPosition);
        Bundle bundle = new Bundle();
        bundle.putInt("stationNumber", station.getNumber());
        FragmentOptions options = new FragmentOptions("stationFragment", StationFragment.class, true, "stationResult", true, bundle);
        ServiceLocator.getInstance().getFragmentTransactionsManager().setFragment(StationsAdapter.getActivity(this.adapter), options);
    }
}
