package com.calvavio.viewextensions;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.animation.Animation;

import com.calvavio.core.R;
import com.calvavio.infrastructure.Maybe;

public class FragmentTransactionsManager implements IFragmentTransactionsManager {
	/**
	 * Tag of the fragment awaited after a back stack clearing, null when none is.
	 */
	private String clearingForTag;

	@Override
	public Maybe<Animation> createAnimation(String tagname) {
		// While a clearing waits for its target, every fragment gets the empty animation, so the
		// pops show no transition.
		if (clearingForTag != null)
			return Maybe.getInstance(UIHelpers.getEmptyAnimation());
		return Maybe.getEmptyInstance("Animation par défaut");
	}

	@Override
	public void onViewCreated(String tagname) {
		// Calling equals on tagname tolerates a null clearingForTag; only the awaited tag ends the
		// clearing.
		if (tagname.equals(clearingForTag))
			clearingForTag = null;
	}

	/**
	 * A view is shown with its legacy fragment when the old system is chosen in the settings or
	 * Play services are missing.
	 */
	@Override
	public void setFragment(FragmentActivity activity, FragmentOptions options) {
		boolean legacy = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.pref_old_system), false)
				|| !UIHelpers.checkGooglePlayServices(activity, false);
		// A null fragment type throws here, before any transaction starts.
		Fragment fragment = Fragment.instantiate(activity, options.getFragmentType(legacy).getName(), options.getArguments());

		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		if (options.isAnimated())
			transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
		transaction.replace(R.id.content_frame, fragment, options.getTag());
		if (options.isAddedToBackStack())
			transaction.addToBackStack(options.getBackStackName());
		transaction.commit();
	}

	@Override
	public void clearBackStack(FragmentActivity activity, FragmentManager backStackManager, String targetTag) {
		// With nothing to pop, no fragment is awaited and clearingForTag is left unchanged.
		if (backStackManager.getBackStackEntryCount() == 0)
			return;
		// Set before popping, so the animations created during the immediate pop are already
		// empty.
		clearingForTag = targetTag;
		// A null name with INCLUSIVE pops every entry, and does so synchronously.
		backStackManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
