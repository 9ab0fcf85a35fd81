/*
 * Loads the detail of the station fragment's current station in the background and binds it into
 * the given view on the UI thread. doInBackground and onPostExecute delegate to loadStationDetail
 * and showStationDetail. A null detail only shows a no-network toast and leaves the view as it
 * was. Otherwise the activity is told to show its history list, the detail is bound, and the
 * dynamic content replaces the progress bar.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.calvavio.activities.MainActivity;
import com.calvavio.activities.StationFragment;
import com.calvavio.core.R;
import com.calvavio.model.StationDetail;

/**
 * StationFragmentLoadTask used for loading a detailed view of a station.
 */
public class StationFragmentLoadTask extends AsyncTask<Void, Void, StationDetail> {
    final StationFragment fragment;
    private final View view;

    public StationFragmentLoadTask(StationFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    protected StationDetail doInBackground(Void... params) {
        return loadStationDetail(params);
    }

    @Override
    protected void onPostExecute(StationDetail stationDetail) {
        showStationDetail(stationDetail);
    }

    protected StationDetail loadStationDetail(Void... params) {
        return StationFragment.getStationsHistoryProvider(fragment).getStationDetail(StationFragment.getStation(fragment));
    }

    protected void showStationDetail(StationDetail stationDetail) {
        if (stationDetail == null) {
            // The toast uses the fragment's stored activity and its application context rather
            // than getActivity.
            Toast.makeText(StationFragment.getFragmentActivity(fragment).getApplicationContext(), StationFragment.getFragmentActivity(fragment).getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
        else {
            final MainActivity activity = ((MainActivity) fragment.getActivity());
            if (activity != null) {
                activity.setHistoryListVisible();
            }
            StationFragment.bindDetail(fragment, view, stationDetail);
            // The content is made visible only after binding, and the progress bar is hidden in
            // the same step.
            view.findViewById(R.id.stationViewDynamicContent).setVisibility(View.VISIBLE);
            view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }
}
