package unnamed;

import android.view.View;

import com.calvavio.activities.LegacyAroundMeFragment;

/**
 * The adapter is looked up on each click, so a replaced adapter is the one used.
 */
public class LegacyAroundMeMoreClickListener implements View.OnClickListener {
    final LegacyAroundMeFragment fragment;

    public LegacyAroundMeMoreClickListener(LegacyAroundMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only forwards to the adapter's showMore.
        LegacyAroundMeFragment.getAdapter(fragment).showMore();
    }
}
