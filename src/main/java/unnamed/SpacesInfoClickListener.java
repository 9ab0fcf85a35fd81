/*
 * Shows a dialog with the available-spaces title and explanation, both from string resources, when
 * its view is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.calvavio.activities.StationFragment;
import com.calvavio.core.R;

public class SpacesInfoClickListener implements View.OnClickListener {
    final StationFragment fragment;

    public SpacesInfoClickListener(final StationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's activity is the dialog context, so the fragment must be attached when
        // clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(fragment.getString(R.string.spaces_explanation))
                .setTitle(fragment.getString(R.string.available_spaces_title));

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
