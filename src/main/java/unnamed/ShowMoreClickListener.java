package unnamed;

import android.view.View;

import com.calvavio.activities.SearchFragment;

/**
 * Listener for a click on "show more"
 */
public class ShowMoreClickListener implements View.OnClickListener {
    /**
     * The fragment whose stations adapter expands.
     */
    final SearchFragment fragment;

    public ShowMoreClickListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //Tell the adapter to show all results
        SearchFragment.getStationsAdapter(fragment).showMore();
    }
}
