package com.calvavio.viewextensions;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.calvavio.model.Views;

/**
 * What setFragment shows: the fragment, its tag and arguments, and how it enters.
 */
public class FragmentOptions {
	private final String tag;
	private final Class<? extends Fragment> fragmentType;
	private final Views view;
	private final boolean addToBackStack;
	private final String backStackName;
	private final boolean animated;
	private final Bundle arguments;

	public FragmentOptions(String tag, Class<? extends Fragment> fragmentType, boolean addToBackStack,
			String backStackName, boolean animated, Bundle arguments) {
		// No Views here: the given tag and fragment type are used as they are.
		this(tag, fragmentType, null, addToBackStack, backStackName, animated, arguments);
	}

	/**
	 * The station screen always fetches the live detail, so autoRefresh changes nothing.
	 */
	public FragmentOptions(String tag, Class<? extends Fragment> fragmentType, boolean addToBackStack,
			String backStackName, boolean animated, Bundle arguments, boolean autoRefresh) {
		this(tag, fragmentType, addToBackStack, backStackName, animated, arguments);
	}

	/**
	 * A view of the drawer, shown with its regular or its legacy fragment.
	 */
	public FragmentOptions(Views view, boolean addToBackStack, String backStackName, boolean animated, Bundle arguments) {
		// The enum name serves as the tag, and the fragment type is chosen only when shown, by
		// getFragmentType.
		this(view.name(), null, view, addToBackStack, backStackName, animated, arguments);
	}

	/**
	 * view is non-null only from the Views constructor, which always passes a null fragmentType.
	 */
	private FragmentOptions(String tag, Class<? extends Fragment> fragmentType, Views view, boolean addToBackStack,
			String backStackName, boolean animated, Bundle arguments) {
		this.tag = tag;
		this.fragmentType = fragmentType;
		this.view = view;
		this.addToBackStack = addToBackStack;
		this.backStackName = backStackName;
		this.animated = animated;
		this.arguments = arguments;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * Without a view the explicit type is returned and legacy is ignored; with one, the view picks
	 * its legacy or regular type.
	 */
	public Class<? extends Fragment> getFragmentType(boolean legacy) {
		if (view == null)
			return fragmentType;
		return legacy ? view.getRelatedLegacyFragmentType() : view.getRelatedFragmentType();
	}

	public boolean isAddedToBackStack() {
		return addToBackStack;
	}

	public String getBackStackName() {
		return backStackName;
	}

	public boolean isAnimated() {
		return animated;
	}

	public Bundle getArguments() {
		return arguments;
	}
}
