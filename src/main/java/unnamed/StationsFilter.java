package unnamed;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.calvavio.model.Station;
import com.calvavio.viewextensions.adapters.StationsAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Filters the stations by name or address on the filter thread; the matches become the adapter's
 * list on the UI thread.
 */
public class StationsFilter extends Filter {
    final StationsAdapter adapter;

    public StationsFilter(StationsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    protected Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // The matches are gathered in a list of their own, which the adapter takes when they are
        // published.
        ArrayList stations = new ArrayList();
        // A null or empty query restores every station from the source list.
        if ((charSequence == null) || (charSequence.equals(""))) {
            Iterator allIterator = adapter._stationsSource.iterator();
            while (allIterator.hasNext()) {
                Station loopStation = (Station) allIterator.next();
                stations.add(loopStation);
            }
        } else {
            // Keep stations whose name or address contains the text
            String lowerCS = charSequence.toString().toLowerCase(Locale.getDefault());
            Iterator sourceIterator = adapter._stationsSource.iterator();
            while (sourceIterator.hasNext()) {
                Station loopStation = (Station) sourceIterator.next();
                if ((loopStation.getName().toLowerCase(Locale.getDefault()).contains(lowerCS)) || (loopStation.getAddress().toLowerCase(Locale.getDefault()).contains(lowerCS))) {
                    stations.add(loopStation);
                }
            }
        }
        filterResults.values = stations;
        filterResults.count = stations.size();

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        adapter._stations = (ArrayList) filterResults.values;
        // An empty result invalidates the adapter instead of notifying it of a change.
        if ((filterResults != null) && (filterResults.count > 0)) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
