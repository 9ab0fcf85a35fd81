package unnamed;

import com.calvavio.viewextensions.adapters.PlacesAutoCompleteAdapter;

/**
 * Runs on the main thread: hands the results to the adapter, then notifies it of new data when
 * there are results, and otherwise invalidates it.
 */
class NotifyResultsRunnable implements Runnable {
    final PlacesSearchRunnable searchTask;

    NotifyResultsRunnable(PlacesSearchRunnable placesSearchRunnable) {
        this.searchTask = placesSearchRunnable;
    }

    @Override
    public void run() {
        PlacesAutoCompleteAdapter.setAddresses(this.searchTask.filter.adapter, PlacesFilter.getResultsValues(this.searchTask.filter));
        if ((this.searchTask.filter.results != null) && (PlacesFilter.getResultsCount(this.searchTask.filter) > 0))
            this.searchTask.filter.adapter.notifyDataSetChanged();
        else
            this.searchTask.filter.adapter.notifyDataSetInvalidated();
    }
}
