/*
 * Clear callback for the clearable autocomplete text view; when the clear action fires, it empties
 * the view's text.
 */
package unnamed;

import com.calvavio.viewextensions.AutoCompleteClearableTextview;

public class ClearTextListener implements AutoCompleteClearableTextview.OnClearListener {
    final com.calvavio.viewextensions.AutoCompleteClearableTextview textView;

    public ClearTextListener(com.calvavio.viewextensions.AutoCompleteClearableTextview textView) {
        this.textView = textView;
    }

    @Override
    public void onClear() {
        this.textView.setText("");
    }
}
