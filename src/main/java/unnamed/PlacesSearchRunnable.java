package unnamed;

import android.os.Handler;

import com.calvavio.model.maps.PredictionMaps;
import com.calvavio.viewextensions.adapters.PlacesAutoCompleteAdapter;

/**
 * Runs the place lookup for the latest constraint and stores the results on the filter.
 */
class PlacesSearchRunnable implements Runnable {
    final PlacesFilter filter;

    PlacesSearchRunnable(PlacesFilter placesFilter) {
        this.filter = placesFilter;
    }

    @Override
    public void run() {
        PredictionMaps predictions = null;

        if (this.filter.constraint != null) {
            predictions = PlacesAutoCompleteAdapter.getAutoCompleteAddress(filter.adapter).autocomplete(this.filter.constraint.toString());

            // When no predictions come back, the adapter and the results stay unchanged.
            if (predictions != null) {
                PlacesFilter.setResults(filter, predictions.getAddressMaps());
                // The adapter's addresses are replaced and notified on the main looper, because
                // adapter changes have to happen on the UI thread.
                new Handler(PlacesAutoCompleteAdapter.getAdapterContext(filter.adapter).getMainLooper()).post(new NotifyResultsRunnable(this));
            }

        }
    }
}
