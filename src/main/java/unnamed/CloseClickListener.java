/*
 * Click listener that finishes the given List3DActivity, so a tap on the view it is attached to
 * closes that screen.
 */
package unnamed;

import android.view.View;

import com.startapp.android.publish.list3d.List3DActivity;

public class CloseClickListener implements View.OnClickListener {
	final List3DActivity activity;

	public CloseClickListener(List3DActivity list3dActivity) {
		super();
		activity = list3dActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
