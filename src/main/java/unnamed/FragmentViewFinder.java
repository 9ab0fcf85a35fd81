/*
 * Finds views by resource id inside a support Fragment's root view. It throws when the fragment
 * has no view.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

public class FragmentViewFinder implements ViewFinder {

	final Fragment fragment;
	
	public FragmentViewFinder(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View findViewById(int resid) {
		// getView() is null before the fragment's view is created or after it is destroyed, so a
		// lookup then throws instead of returning null.
		if (fragment.getView() == null) {
            throw new IllegalStateException("Fragment does not have a view");
        }
        
		return fragment.getView().findViewById(resid);
	}

}
