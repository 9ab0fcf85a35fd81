package com.calvavio.viewextensions;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.animation.Animation;

import com.calvavio.infrastructure.Maybe;

/**
 * Swaps the fragments of the main screen and chooses their animations.
 */
public interface IFragmentTransactionsManager {
	/**
	 * An empty Maybe lets the fragment use its default animation.
	 */
	Maybe<Animation> createAnimation(String tagname);

	/**
	 * Told when a fragment's view exists; the target of a clearing ends its silent period.
	 */
	void onViewCreated(String tagname);

	/**
	 * Replaces the main content with the fragment the options describe.
	 */
	void setFragment(FragmentActivity activity, FragmentOptions options);

	/**
	 * Pops the whole back stack, with no visible animation until the fragment tagged targetTag is
	 * on screen.
	 */
	void clearBackStack(FragmentActivity activity, FragmentManager backStackManager, String targetTag);
}
