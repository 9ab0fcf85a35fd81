/*
 * Click handler that, on each click, fetches the AroundMeFragment's adapter through the fragment's
 * static accessor and asks it to show more entries.
 */
package unnamed;

import android.view.View;

import com.calvavio.activities.AroundMeFragment;

public class AroundMeMoreClickListener implements View.OnClickListener {

    final AroundMeFragment fragment;

    public AroundMeMoreClickListener(AroundMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AroundMeFragment.getAdapter(fragment).showMore();
    }
}
