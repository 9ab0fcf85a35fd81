/*
 * Autocomplete filter that does no filtering of its own. performFiltering stores the text and
 * posts PlacesSearchRunnable on a new Handler. That task runs the address search, stores the
 * returned list in the shared results and posts NotifyResultsRunnable to update the adapter.
 * performFiltering returns the shared results object at once, and publishResults is empty, so the
 * adapter is updated only through that runnable.
 */
package unnamed;

import android.os.Handler;
import android.widget.Filter;

import com.calvavio.viewextensions.adapters.PlacesAutoCompleteAdapter;

public class PlacesFilter extends Filter {
    private Handler handler;
    private final Runnable searchTask = new PlacesSearchRunnable(this);

    CharSequence constraint;
    Filter.FilterResults results = new Filter.FilterResults();
    final PlacesAutoCompleteAdapter adapter;

    private PlacesFilter(PlacesAutoCompleteAdapter adapter) {
        this.adapter = adapter;
    }

    public PlacesFilter(PlacesAutoCompleteAdapter adapter, PlacesFilter filter) {
        this(adapter);
    }

    // accessors for the search task: the results type is only visible to filters
    static void setResults(PlacesFilter filter, java.util.List values) {
        filter.results.values = values;
        filter.results.count = values.size();
    }

    static int getResultsCount(PlacesFilter filter) {
        return filter.results.count;
    }

    static java.util.List getResultsValues(PlacesFilter filter) {
        return (java.util.List) filter.results.values;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence cs) {
        // Debounce: the first search runs at once, later ones wait a second
        long l = 0L;
        if (this.handler != null) {
            // A search that is still waiting is cancelled, so fast typing runs only the latest
            // text.
            this.handler.removeCallbacks(this.searchTask);
            l = 1000L;
        }

        // new Handler() binds to the calling thread's looper, so the search runs on the thread
        // that called performFiltering.
        this.handler = new Handler();
        this.constraint = cs;
        this.handler.postDelayed(this.searchTask, l);

        // The returned object is the one the search fills later, not a finished result.
        return this.results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
    }
}
