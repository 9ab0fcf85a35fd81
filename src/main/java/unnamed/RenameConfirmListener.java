/*
 * Validate-button handler for the rename dialog. It reads the typed name, renames the station
 * through the bookmark provider, closes the dialog and refreshes the owner's adapter if there is
 * one.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

class RenameConfirmListener implements DialogInterface.OnClickListener {
    final RenameBookmarkClickListener owner;
    private final FragmentActivity activity;
    private final EditText nameField;

    RenameConfirmListener(RenameBookmarkClickListener renameBookmarkClickListener, EditText nameField, FragmentActivity activity) {
        this.owner = renameBookmarkClickListener;
        this.nameField = nameField;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String str = this.nameField.getText().toString();
        // A blank name falls back to the station's own name
        if ((str == null) || (str.trim().isEmpty()) || (str.matches(""))) {
            str = this.owner.listener._station.getName();
        }
        this.owner.listener._bookmarkProvider.renameStation(this.activity, str, this.owner.listener._station);

        dialog.dismiss();

        // The adapter may be null, and in that case the refresh is skipped.
        if (this.owner.listener._adapter != null) {
            this.owner.listener._adapter.notifyDataSetChanged();
        }
    }
}
