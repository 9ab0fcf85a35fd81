/*
 * Fetches the detail of one station from the fragment's history provider off the UI thread, then
 * fills the given view with it through UIHelpers. The view is set up even when the detail is null;
 * only a non-null detail with an attached activity makes the activity show its history list.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import com.calvavio.activities.MainActivity;
import com.calvavio.activities.MapWrapperFragment;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;
import com.calvavio.viewextensions.UIHelpers;

/**
 * AsyncTask for loading station details in background and showing them in the given view
 */
public class StationDetailLoadTask extends AsyncTask<Void, Void, StationDetail> {
    final MapWrapperFragment fragment;
    private final Station station;
    private final View view;

    public StationDetailLoadTask(MapWrapperFragment fragment, final Station station, View view) {
        this.fragment = fragment;
        this.station = station;
        this.view = view;
    }

    protected StationDetail doInBackground(Void... params) {
        return MapWrapperFragment.getStationsHistoryProvider(fragment).getStationDetail(station);
    }

    protected void onPostExecute(StationDetail stationDetail) {
        UIHelpers.setupStationResultPart(MapWrapperFragment.getStationsHistoryProvider(fragment), fragment.getActivity(), view, station, stationDetail);
        // The cast requires the fragment to live in a MainActivity; getActivity is null once the
        // fragment is detached, hence the check below.
        final MainActivity activity = ((MainActivity) fragment.getActivity());
        if (stationDetail != null && activity != null) {
            activity.setHistoryListVisible();
        }
    }
}
