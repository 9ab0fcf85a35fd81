/*
 * Dialog button handler whose click method is empty.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
