/*
 * Shows a dialog explaining available bikes when its view is clicked, with two string resources
 * joined by a blank line under a fixed title.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.calvavio.activities.StationFragment;
import com.calvavio.core.R;

public class BikesInfoClickListener implements View.OnClickListener {
    final StationFragment fragment;

    public BikesInfoClickListener(final StationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's activity is the dialog context, so the fragment must be attached at click
        // time.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(fragment.getString(R.string.bikes_explanation) + "\n\n" + fragment.getString(R.string.warning_bikes))
                .setTitle("Vélos disponibles");

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
