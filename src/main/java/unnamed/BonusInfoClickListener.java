/*
 * Shows a dialog with the bonus title and explanation, both read from string resources, when its
 * view is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.calvavio.activities.StationFragment;
import com.calvavio.core.R;

public class BonusInfoClickListener implements View.OnClickListener {
    final StationFragment fragment;

    public BonusInfoClickListener(final StationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity is read at click time; the dialog needs the fragment to still be attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(fragment.getString(R.string.bonus_explanation))
                .setTitle(fragment.getString(R.string.bonus_title));

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
