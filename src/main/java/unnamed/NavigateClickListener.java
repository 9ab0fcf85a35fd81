/*
 * Starts navigation to the station by firing a VIEW intent with a google.navigation URI built from
 * the station's latitude and longitude. Mode w asks for walking directions.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calvavio.viewextensions.StationMenuViewGlobalListener;

public class NavigateClickListener implements View.OnClickListener {
    final com.calvavio.viewextensions.StationMenuViewGlobalListener listener;
    private final FragmentActivity activity;

    public NavigateClickListener(com.calvavio.viewextensions.StationMenuViewGlobalListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException if no installed app handles this URI.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + this.listener._station.get_latitude() + "," + this.listener._station.get_longitude() + "&mode=w")));
    }
}
