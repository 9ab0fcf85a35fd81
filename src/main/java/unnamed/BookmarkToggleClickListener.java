/*
 * Toggles whether the listener's station is bookmarked. It checks whether the station is in the
 * bookmark area's station list and then asks the bookmark provider to remove or add it. The
 * listener's bookmark callback runs only when the provider reports success, and it receives the
 * new state.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calvavio.viewextensions.StationMenuViewGlobalListener;

public class BookmarkToggleClickListener implements View.OnClickListener {
    final com.calvavio.viewextensions.StationMenuViewGlobalListener listener;
    private final FragmentActivity activity;

    public BookmarkToggleClickListener(com.calvavio.viewextensions.StationMenuViewGlobalListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Membership is read before the change, so its negation is the state after the toggle.
        boolean isBookmarked = this.listener._bookmarkProvider.getBookmarkArea().getStations().contains(this.listener._station);
        // If the provider returns false, the callback is skipped and nothing else happens.
        if ((isBookmarked ? this.listener._bookmarkProvider.removeStation(this.activity, this.listener._station) : this.listener._bookmarkProvider.addStation(this.activity, this.listener._station)) == true) {
            this.listener.callbackBookmark(this.activity, !isBookmarked, view);
        }
    }
}
