/*
 * Shows a dialog about the data update when its view is clicked: two explanation strings from
 * resources joined by a blank line, under a fixed title.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.calvavio.activities.StationFragment;
import com.calvavio.core.R;

/**
 * Listener showing the explanation dialog about the data update
 */
public class UpdateDataInfoClickListener implements View.OnClickListener {
    final StationFragment fragment;

    public UpdateDataInfoClickListener(final StationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog's context is the fragment's activity at click time, so the fragment must be
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        String text = fragment.getString(R.string.update_data_explanation) + "\n\n";
        text += fragment.getString(R.string.update_data_explanation2);

        builder.setMessage(text)
                .setTitle("Mise à jour des données");
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
