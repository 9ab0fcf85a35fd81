package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calvavio.activities.HistoryFragment;
import com.calvavio.activities.StationFragment;
import com.calvavio.model.Station;
import com.calvavio.viewextensions.FragmentOptions;

/**
 * Opens the station fragment of the tapped history row.
 */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final HistoryFragment fragment;

    private HistoryItemClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    // Accessor constructor, the second argument is not used
    public HistoryItemClickListener(HistoryFragment fragment, HistoryItemClickListener other) {
        this(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A history number missing from the repository left a null row
        Station station = (Station) HistoryFragment.getStations(fragment).get(position);
        // Tapping such a row does nothing, and no fragment is opened.
        if (station == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The station fragment gets only the station's number, not the Station object.
        bundle.putInt("stationNumber", station.getNumber());
        // Pushed on the back stack as "stationResult" with a fade, so Back returns to the history.
        FragmentOptions options = new FragmentOptions("stationFragment", StationFragment.class, true, "stationResult", true, bundle);
        fragment._fragmentTransactionsManager.setFragment(HistoryFragment.getFragmentActivity(fragment), options);
    }
}
