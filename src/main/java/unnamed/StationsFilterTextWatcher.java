package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvavio.activities.CityFragment;

/**
 * Filters the city's stations by the typed text.
 */
public class StationsFilterTextWatcher implements TextWatcher {
    final CityFragment fragment;

    private StationsFilterTextWatcher(CityFragment fragment) {
        this.fragment = fragment;
    }

    // Accessor constructor, the second argument is not used
    public StationsFilterTextWatcher(CityFragment fragment, StationsFilterTextWatcher other) {
        this(fragment);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filter.filter works asynchronously, so results can arrive after later keystrokes; each
        // call gets the whole current text.
        CityFragment.getAdapter(fragment).getFilter().filter(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
