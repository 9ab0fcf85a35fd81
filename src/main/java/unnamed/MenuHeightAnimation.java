package unnamed;

import android.view.View;

import com.calvavio.viewextensions.DropDownAnim;
import com.calvavio.viewextensions.adapters.StationsAdapter;

/**
 * Opens a row's context menu to its height, or closes it to GONE.
 */
class MenuHeightAnimation extends DropDownAnim {

    /**
     * expand is DropDownAnim's down flag: true grows the view to targetHeight.
     */
    MenuHeightAnimation(StationsAdapter adapter, View view, int targetHeight, boolean expand) {
        super(view, targetHeight, expand);
    }
}
