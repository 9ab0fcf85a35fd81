package com.calvavio.viewextensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import unnamed.ClearTextListener;
import unnamed.DrawableClearTouchListener;

/**
 * Address field with a clear cross at its right, shown while it holds text.
 */
public class AutoCompleteClearableTextview extends AutoCompleteTextView {

	public static interface OnClearListener {
		void onClear();
	}

	public Drawable imgClearButton;
	public boolean clearClicked;
	private OnClearListener onClearListener;

	public AutoCompleteClearableTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		imgClearButton = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		// setCompoundDrawables draws a drawable at its own bounds, so they are set once here.
		imgClearButton.setBounds(0, 0, imgClearButton.getIntrinsicWidth(), imgClearButton.getIntrinsicHeight());
		onClearListener = new ClearTextListener(this);
		setOnTouchListener(new DrawableClearTouchListener(this));
		addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The button is shown only while text is present, so it hides again after a clear.
				showClearButton(s.length() > 0);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The button starts hidden, since the watcher runs only on changes.
		showClearButton(false);
	}

	private void showClearButton(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		// The left, top and bottom drawables are kept; only the right one changes.
		setCompoundDrawables(drawables[0], drawables[1], visible ? imgClearButton : null, drawables[3]);
	}

	public static OnClearListener getOnClearListener(AutoCompleteClearableTextview textview) {
		return textview.onClearListener;
	}
}
