/*
 * Pull-to-refresh handler for the fragment's list. It either starts connecting the fragment's
 * location client or, once that client is connected, requests location updates with the fragment's
 * request and the fragment itself as receiver.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calvavio.activities.AroundMeFragment;

public class AroundMeRefreshListener implements
        PullToRefreshBase.OnRefreshListener<ListView> {

    final AroundMeFragment fragment;

    public AroundMeRefreshListener(AroundMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

        // While the client is not yet connected, only a connection is started, and no update is
        // requested in that call.
        if (!AroundMeFragment.getLocationClient(fragment).isConnected()) {
            AroundMeFragment.getLocationClient(fragment).connect();
        } else {
            AroundMeFragment.getLocationClient(fragment)
                    .requestLocationUpdates(AroundMeFragment.getLocationRequest(fragment), fragment);
        }
    }
}
