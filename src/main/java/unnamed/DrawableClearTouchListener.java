/*
 * Treats a finger lifted over the right-hand compound drawable of the clearable text view as a
 * press of its clear button. It calls the view's clear listener and then sets clearClicked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calvavio.viewextensions.AutoCompleteClearableTextview;

public class DrawableClearTouchListener implements View.OnTouchListener {
    final com.calvavio.viewextensions.AutoCompleteClearableTextview textView;

    public DrawableClearTouchListener(com.calvavio.viewextensions.AutoCompleteClearableTextview textView) {
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        com.calvavio.viewextensions.AutoCompleteClearableTextview target = this.textView;
        // Touch released over the clear drawable on the right side
        if ((target.getCompoundDrawables()[2] != null) && (motionEvent.getAction() == MotionEvent.ACTION_UP) && (motionEvent.getX() > target.getWidth() - target.getPaddingRight() - this.textView.imgClearButton.getIntrinsicWidth())) {
            com.calvavio.viewextensions.AutoCompleteClearableTextview.getOnClearListener(this.textView).onClear();
            this.textView.clearClicked = true;
        }
        // Returning false lets the text view still handle the touch itself.
        return false;
    }
}
