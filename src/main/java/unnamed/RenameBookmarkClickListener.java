/*
 * Opens a rename dialog for a bookmarked station. An inflated EditText, prefilled with the current
 * bookmark name and fully selected, becomes the dialog content. Cancel only dismisses the dialog
 * through CancelDialogListener, while Validate hands the field to RenameConfirmListener, which
 * stores the new name.
 */
package unnamed;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.calvavio.core.R;
import com.calvavio.viewextensions.BookmarkStationMenuViewGlobalListener;

public class RenameBookmarkClickListener implements View.OnClickListener {
    final com.calvavio.viewextensions.BookmarkStationMenuViewGlobalListener listener;
    private final FragmentActivity activity;

    public RenameBookmarkClickListener(BookmarkStationMenuViewGlobalListener listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The layout's root must be an EditText, or this cast fails.
        EditText nameField = (EditText) this.activity.getLayoutInflater().inflate(R.layout.popup_rename_bookmark, null);
        nameField.setText(this.listener._station.getBookmarkName());
        // With the whole name selected, typing replaces the old name at once.
        nameField.selectAll();

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setView(nameField);

        builder.setTitle("Renommer").setNegativeButton(R.string.cancel, new CancelDialogListener(this));

        builder.setPositiveButton(R.string.validate, new RenameConfirmListener(this, nameField, this.activity));

        AlertDialog dialog = builder.create();
        // The soft input mode is set on the created dialog before show, so the keyboard opens
        // together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        dialog.show();
    }
}
