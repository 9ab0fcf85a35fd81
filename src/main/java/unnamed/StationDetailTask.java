/*
 * Loads a station's detail off the main thread through AsyncTask. doInBackground delegates to
 * loadDetail, which asks the history provider, and onPostExecute hands the result to showDetail on
 * the main thread. showDetail shows a toast and then refreshes the detail view with the result,
 * even when the result is null. The toast carries a no-network message when the detail is null,
 * and otherwise the centred last-update message.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvavio.core.R;
import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;
import com.calvavio.viewextensions.UIHelpers;

class StationDetailTask extends AsyncTask {
    final StationHistoryClickListener owner;
    private final View view;
    private final IStationsHistoryProvider historyProvider;
    private final Station station;
    private final Context context;

    StationDetailTask(StationHistoryClickListener stationHistoryClickListener, IStationsHistoryProvider historyProvider, Station station, Context context, View view) {
        this.owner = stationHistoryClickListener;
        this.historyProvider = historyProvider;
        this.station = station;
        this.context = context;
        this.view = view;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The raw Object signatures delegate to typed methods. This cast relies on execute being
        // given a Void array, as StationHistoryClickListener does.
        return loadDetail((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showDetail((StationDetail) result);
    }

    protected StationDetail loadDetail(Void... params) {
        // Runs on the background thread; showDetail treats a null return as a network failure.
        return this.historyProvider.getStationDetail(this.station);
    }


    protected void showDetail(StationDetail stationDetail) {
        if (stationDetail == null) {
            Toast.makeText(this.context, this.context.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        } else {
            Toast toast = Toast.makeText(this.context, stationDetail.getLastUpdateTimeMessage(), Toast.LENGTH_SHORT);
            // This relies on the default toast layout being a LinearLayout with the message
            // TextView first, which a text toast no longer has since Android 11.
            if (toast.getView() != null) {
                TextView textView = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                // setPadding takes pixels, so this 12 is not scaled by screen density.
                textView.setPadding(12, 0, 12, 0);
            }
            toast.show();
        }
        // The refresh runs in both branches, so UIHelpers.refreshStationDetails receives null when
        // loading failed.
        UIHelpers.refreshStationDetails(stationDetail, this.context, this.view);
    }
}
