/*
 * On click, hides the button, shows the other view and starts a StationDetailTask that loads the
 * station's detail in the background. A new task is created for each click, because an AsyncTask
 * instance can execute only once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.calvavio.dataaccess.IStationsHistoryProvider;
import com.calvavio.model.Station;

public class StationHistoryClickListener implements View.OnClickListener {
    private final View otherView;
    private final ImageButton button;
    private final com.calvavio.model.Station station;
    private final View detailView;
    private final com.calvavio.dataaccess.IStationsHistoryProvider historyProvider;
    private final Context context;

    public StationHistoryClickListener(ImageButton imageButton, View otherView, Station station, IStationsHistoryProvider historyProvider, Context context, View detailView) {
        this.button = imageButton;
        this.otherView = otherView;
        this.station = station;
        this.historyProvider = historyProvider;
        this.context = context;
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        this.button.setVisibility(View.GONE);
        this.otherView.setVisibility(View.VISIBLE);
        fetchDetail(this.station);
    }

    private void fetchDetail(com.calvavio.model.Station station) {
        // The empty Void array matches the cast in StationDetailTask.doInBackground.
        new StationDetailTask(this, this.historyProvider, station, this.context, this.detailView).execute(new Void[0]);
    }
}
