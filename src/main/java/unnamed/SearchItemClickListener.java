/*
 * Handles a tap on an autocompleted address by reading that address from the list's adapter and
 * starting a background task that loads its details and the nearby stations.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calvavio.activities.SearchFragment;
import com.calvavio.model.maps.AddressMaps;
import com.calvavio.viewextensions.adapters.PlacesAutoCompleteAdapter;

/**
 * Listener for when clicking on an auto-completed address
 */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    public SearchItemClickListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The cast requires the list to be backed by a PlacesAutoCompleteAdapter.
        PlacesAutoCompleteAdapter adapter = (PlacesAutoCompleteAdapter) parent.getAdapter();
        AddressMaps res = adapter.getItem(pos);

        // A new task is made for each click, since an AsyncTask can be executed only once.
        new AddressDetailsLoadTask(this, res).execute();
    }
}
