package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calvavio.activities.HistoryFragment;
import com.calvavio.activities.MainActivity;
import com.calvavio.viewextensions.FragmentOptions;

/**
 * Listener for the history entry of the menu
 */
public class HistoryMenuItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity whose fragment helper, back stack, menu list and drawer are driven on each
     * click.
     */
    final MainActivity activity;

    public HistoryMenuItemClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Clear the backstack and jump to the history fragment
        MainActivity.getFragmentHelper(activity).clearBackStack(activity, MainActivity.getBackStackManager(activity), "HistoryFragment");
        // Passing 0 for both animations suppresses the transition, so clearing the back stack does
        // not flash the intermediate fragments.
        activity.overridePendingTransition(0, 0);

        //Swap to History fragment
        final FragmentOptions options = new FragmentOptions("HistoryFragment", HistoryFragment.class, false, "history", false, null);
        // The history fragment is set only after the back stack was cleared, so it ends up as the
        // sole entry.
        MainActivity.getFragmentHelper(activity).setFragment(activity, options);

        //Set the clicked position checked
        MainActivity.getHistoryMenuList(activity).setItemChecked(position, true);

        // Closing the drawer comes last, after the new fragment and checked item are in place.
        MainActivity.getDrawerLayout(activity).closeDrawer(MainActivity.getDrawerView(activity));
    }
}
