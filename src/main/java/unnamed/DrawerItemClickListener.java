package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calvavio.activities.MainActivity;
import com.calvavio.model.Views;
import com.calvavio.viewextensions.UIHelpers;

import java.util.concurrent.FutureTask;

/**
 * Listener for the drawer navigation view
 */
public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity shared with ViewFragmentRunnable, which reads it to swap fragments.
     */
    final MainActivity activity;

    private DrawerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    // Accessor constructor, the second argument is not used
    public DrawerItemClickListener(MainActivity activity, DrawerItemClickListener other) {
        // Delegates to the private constructor; only the activity is kept.
        this(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is mapped straight to a Views value, so drawer order must match that
        // mapping.
        Views clickedView = Views.getViewByValue(position);
        MainActivity.getDrawerList(activity).setItemChecked(position, true);

        //Clear the backstack, except when choosing the map on a pre gingerbread platform
        if (UIHelpers.isGingerbreadAtLeast() || clickedView != Views.MAP) {
                // On pre-Gingerbread platforms choosing the map keeps the back stack intact.
                MainActivity.getFragmentHelper(activity).clearBackStack(activity, MainActivity.getBackStackManager(activity), clickedView.name());
        }

        // The swap is wrapped in a FutureTask and not run here; the activity decides when it runs,
        // for example once the drawer has closed.
        final FutureTask fragmentTask = new FutureTask(new ViewFragmentRunnable(this, clickedView), null);

        // hand the fragment change over to the activity
        MainActivity.setFragmentTask(activity, fragmentTask);

        //close the drawer
        MainActivity.getDrawerLayout(activity).closeDrawer(MainActivity.getDrawerView(activity));
    }
}
