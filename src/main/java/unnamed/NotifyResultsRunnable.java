package unnamed;

/**
 * Runs on the main thread: notifies the adapter of new data when there are results, and otherwise
 * invalidates it.
 */
class NotifyResultsRunnable implements Runnable {
    final PlacesSearchRunnable searchTask;

    NotifyResultsRunnable(PlacesSearchRunnable placesSearchRunnable) {
        this.searchTask = placesSearchRunnable;
    }

    @Override
    public void run() {
        if ((this.searchTask.filter.results != null) && (PlacesFilter.getResultsCount(this.searchTask.filter) > 0))
            this.searchTask.filter.adapter.notifyDataSetChanged();
        else
            this.searchTask.filter.adapter.notifyDataSetInvalidated();
    }
}
