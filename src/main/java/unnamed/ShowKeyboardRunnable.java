/*
 * Shows the soft keyboard for the search text and selects all of its text, so typing replaces the
 * previous query.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.calvavio.activities.SearchFragment;

class ShowKeyboardRunnable implements Runnable {
    final SearchFocusChangeListener listener;
    private final InputMethodManager inputMethod;

    ShowKeyboardRunnable(SearchFocusChangeListener listener, InputMethodManager inputMethod) {
        this.listener = listener;
        this.inputMethod = inputMethod;
    }

    @Override
    public void run() {
        // SHOW_IMPLICIT makes a non-forced request, so the system may decline to show the
        // keyboard.
        inputMethod.showSoftInput(SearchFragment.getSearchText(listener.fragment), InputMethodManager.SHOW_IMPLICIT);
        SearchFragment.getSearchText(listener.fragment).selectAll();
    }
}
