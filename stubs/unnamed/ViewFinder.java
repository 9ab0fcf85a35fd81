// Stand-in for the support library's fragment container: finds a view by id.
package unnamed;

import android.view.View;

public interface ViewFinder {

    View findViewById(int resid);
}
