/*
 * Opens and closes the per-row station context menu in a list. A click finds the row's menu
 * container, whose tag is its adapter position, and compares that position with the adapter's
 * selected position. A menu open on another row is collapsed first. The clicked menu is then
 * expanded or collapsed with a 200 ms height animation, and the selected position tracks the open
 * row, with -1 meaning none. Expanding the last row also scrolls the list through
 * ScrollToPositionListener.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calvavio.core.R;
import com.calvavio.viewextensions.adapters.StationsAdapter;

public class ContextMenuToggleListener implements View.OnClickListener {
    final StationsAdapter adapter;
    private final ViewGroup container;


    public ContextMenuToggleListener(StationsAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }


    @Override
    public void onClick(View view) {
        // The clicked view sits two levels below the row layout that holds the menu container, and
        // the container's tag must be an Integer. This lookup breaks if the row's view nesting
        // changes.
        View contextMenuContainerView = ((LinearLayout) view.getParent().getParent()).findViewById(R.id.stationContextMenuContainer);
        int adapterPosition = ((Integer) contextMenuContainerView.getTag()).intValue();

        // Collapse the menu that is open on another row
        if (adapterPosition != StationsAdapter.getSelectedPosition(adapter)) {
            if (StationsAdapter.getSelectedPosition(adapter) != -1) {
                // If no view carries the selected tag, the collapse is skipped and only the
                // selection is reset.
                View tmpView = this.container.findViewWithTag(StationsAdapter.getSelectedPosition(adapter));
                if (tmpView != null) {
                    collapseMenu(tmpView);
                }
            }
            // The selection is cleared here so the toggle below starts from no open menu.
            StationsAdapter.setSelectedPosition(adapter, -1);
        }

        if (contextMenuContainerView.getVisibility() != View.VISIBLE) {
            if (adapterPosition == adapter._stations.size() - 1)
                expandMenuAndScroll(contextMenuContainerView, (ListView) this.container, adapterPosition);
            else
                expandMenu(contextMenuContainerView);
            // Only an expanded menu is recorded as selected; collapsing sets -1 again.
            StationsAdapter.setSelectedPosition(adapter, adapterPosition);
        } else {
            collapseMenu(contextMenuContainerView);
            StationsAdapter.setSelectedPosition(adapter, -1);
        }
    }


    private void expandMenuAndScroll(View view, ListView listView, int selectedPosition) {
        Animation animation = expandMenu(view);
        animation.setAnimationListener(new ScrollToPositionListener(this, listView, selectedPosition));
    }

    /**
     * These list helpers are package-visible so other classes in this package can move the list;
     * the smooth variant needs API level 8.
     */
    final void jumpToPosition(ListView listView, int position)
    {
        listView.setSelection(position);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    final void smoothScrollToPosition(ListView listView, int position)
    {
        listView.smoothScrollToPosition(position);
    }

    private Animation expandMenu(View view) {
        // Height starts at 0 so the animation grows the menu from nothing up to 50 dp converted to
        // pixels.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new MenuHeightAnimation(adapter, view, StationsAdapter.convertDpToPixels(adapter, 50), true);
        animation.setDuration(200L);
        view.startAnimation(animation);
        return animation;
    }

    private void collapseMenu(View menuView) {
        // Collapsing uses the same 50 dp height as expanding, with expand set to false.
        Animation animation = new MenuHeightAnimation(adapter, menuView, StationsAdapter.convertDpToPixels(adapter, 50), false);
        animation.setDuration(200L);
        menuView.startAnimation(animation);
    }
}
