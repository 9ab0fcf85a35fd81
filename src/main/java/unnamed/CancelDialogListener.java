/*
 * Negative-button handler for the rename dialog; it closes the dialog without storing anything.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final RenameBookmarkClickListener owner;

    CancelDialogListener(RenameBookmarkClickListener renameBookmarkClickListener) {
        this.owner = renameBookmarkClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
