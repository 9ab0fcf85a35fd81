package com.calvavio.viewextensions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's height from 0 to the target (down) or shrinks it to 0, then hides it.
 */
public class DropDownAnim extends Animation {
	private final View view;
	private final int targetHeight;
	private final boolean down;

	public DropDownAnim(View view, int targetHeight, boolean down) {
		this.view = view;
		this.targetHeight = targetHeight;
		this.down = down;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// With a target of 200, interpolatedTime 0.25 gives 50 when opening and 150 when closing.
		view.getLayoutParams().height = (int) (targetHeight * (down ? interpolatedTime : 1 - interpolatedTime));
		// Closed views are GONE, which is what the callers test before opening or closing again
		if (!down && interpolatedTime == 1)
			view.setVisibility(View.GONE);
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		// The height changes on every frame, so the animation must report that it changes bounds.
		return true;
	}
}
