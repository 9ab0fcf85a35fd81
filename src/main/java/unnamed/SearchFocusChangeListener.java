/*
 * When the search text gains focus, schedules the keyboard to be shown and the text selected about
 * 200 milliseconds later; losing focus does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calvavio.activities.SearchFragment;

/**
 * Listener for the search text input on focus
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final SearchFragment fragment;

    public SearchFocusChangeListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // show the keyboard after a short delay
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // ShowKeyboardRunnable does the showing and the selection; postDelayed runs it on the
            // view's UI thread after 200 ms.
            SearchFragment.getSearchText(fragment).postDelayed(new ShowKeyboardRunnable(this, imm), 200);
        }
    }
}
