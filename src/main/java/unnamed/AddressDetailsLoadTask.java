/*
 * Loads the details of one autocompleted address on a background thread and then, on the UI
 * thread, fills the search fragment's station list with the stations closest to that address.
 * doInBackground asks the fragment's autocomplete source for details by the address reference.
 * onPostExecute hands the result to showDetails, which reads the coordinates, queries the
 * repository for nearby stations, replaces the adapter contents, shows or hides the list and hides
 * the keyboard. The listener gives access to the fragment whose views, adapter and repository this
 * task works on.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calvavio.activities.SearchFragment;
import com.calvavio.core.R;
import com.calvavio.model.Station;
import com.calvavio.model.maps.AddressMaps;
import com.calvavio.model.maps.AddressMapsDetails;
import com.calvavio.model.maps.LocationMaps;

import java.util.SortedMap;

class AddressDetailsLoadTask extends AsyncTask<Void, Void, AddressMapsDetails> {
    final SearchItemClickListener listener;
    private final AddressMaps address;

    AddressDetailsLoadTask(SearchItemClickListener listener, AddressMaps address) {
        this.listener = listener;
        this.address = address;
    }

    /**
     * Runs off the UI thread; a null return reaches showDetails, which then only shows a toast.
     */
    protected AddressMapsDetails doInBackground(Void... params) {
        //Search from background
        return SearchFragment.getAutoCompleteAddress(listener.fragment).getDetails(address.getReference());
    }

    protected void onPostExecute(AddressMapsDetails addressMapsDetails) {
        showDetails(addressMapsDetails);
    }

    protected void showDetails(AddressMapsDetails details) {
        // A null result shows the no network toast, while an activity is attached, and leaves the
        // list as it was.
        if (details == null) {
            //Probably no network
            if (listener.fragment.getActivity() != null)
                Toast.makeText(listener.fragment.getActivity(), listener.fragment.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
        else {
            //get the coordinates of this address
            final LocationMaps location = details.getResult().getGeometry().getLocation();

            //Query the repository for the close stations
            SortedMap<Double, Station> nearestStations = listener.fragment._repositoryProvider.getCloseStations(location.getLat(), location.getLng());

            //Replace the stations of the adapter
            SearchFragment.getStationsAdapter(listener.fragment).clearAndAdd(nearestStations.values());
            // The adapter is refilled before this check, so an empty result clears the old entries
            // and hides the list instead of leaving earlier stations visible.
            if (nearestStations.size() > 0) {
                //Make the list visible
                SearchFragment.getStationsListView(listener.fragment).setVisibility(View.VISIBLE);
            }
            else {
                SearchFragment.getStationsListView(listener.fragment).setVisibility(View.GONE);
            }
            Log.i("get_activity", String.valueOf(listener.fragment.getActivity() == null));
            // The fragment may be detached by the time the task finishes; without an activity
            // there is no input method service to fetch, so the keyboard is left alone.
            if (listener.fragment.getActivity() != null) {
                //Hide the softInputKeyboard
                InputMethodManager imm = (InputMethodManager) listener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(SearchFragment.getSearchText(listener.fragment).getWindowToken(), 0);
            }
        }
    }

}
