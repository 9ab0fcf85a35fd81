/*
 * Builds the fragment options for the view chosen in the drawer and asks the main activity's
 * fragment helper to show that fragment. Only the map view differs by platform: below Gingerbread
 * it forces Google Maps and passes an empty argument bundle, while in every other case no
 * arguments are passed.
 */
package unnamed;

import android.os.Bundle;

import com.calvavio.activities.MainActivity;
import com.calvavio.model.Views;
import com.calvavio.viewextensions.FragmentOptions;
import com.calvavio.viewextensions.UIHelpers;

/**
 * Runnable used for swapping to the fragment of the chosen view
 */
class ViewFragmentRunnable implements Runnable {
    /**
     * Gives access to the main activity through the drawer listener.
     */
    final DrawerItemClickListener listener;
    private final Views views;

    ViewFragmentRunnable(DrawerItemClickListener listener, Views views) {
        this.listener = listener;
        this.views = views;
    }

    @Override
    public void run() {
        FragmentOptions fragmentOptions;

        // Example: MAP before Gingerbread gives forceGoogleMaps true and a new empty Bundle; MAP
        // on Gingerbread or later, and any other view, gives false and null.
        if (views == Views.MAP) {
            //The map gets special options on a pre gingerbread android version
            boolean forceGoogleMaps = false;
            Bundle args = null;
            if (!UIHelpers.isGingerbreadAtLeast()) {
                forceGoogleMaps = true;
                args = new Bundle();
            }
            fragmentOptions = new FragmentOptions(views, forceGoogleMaps, "", false, args);
        }
        else {
            fragmentOptions = new FragmentOptions(views, false, "", false, null);
        }
        MainActivity.getFragmentHelper(listener.activity).setFragment(listener.activity, fragmentOptions);
    }
}
