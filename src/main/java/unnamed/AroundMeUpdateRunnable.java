/*
 * Pushes a finished set of sorted results into the fragment's list and switches the screen from
 * its loading state to the list. It changes views, so it has to run on the main thread.
 */
package unnamed;

import android.view.View;

import com.calvavio.activities.AroundMeFragment;

import java.util.SortedMap;

public class AroundMeUpdateRunnable implements Runnable {

    final AroundMeFragment fragment;
    private final SortedMap sortedResults;

    public AroundMeUpdateRunnable(AroundMeFragment fragment, SortedMap map) {
        this.fragment = fragment;
        this.sortedResults = map;
    }

    @Override
    public void run() {
        // values() of a SortedMap iterates in ascending key order, so the adapter receives the
        // entries in key order.
        AroundMeFragment.getAdapter(fragment).clearAndAdd(sortedResults.values());
        AroundMeFragment.getPullToRefreshListView(fragment).setVisibility(View.VISIBLE);
        AroundMeFragment.getListView(fragment).setVisibility(View.VISIBLE);
        AroundMeFragment.getProgressBar(fragment).setVisibility(View.GONE);
        // Ends the pull-to-refresh indicator after the new data is shown.
        AroundMeFragment.getPullToRefreshListView(fragment).onRefreshComplete();
    }
}
