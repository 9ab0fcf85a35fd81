// Stand-in for android-maps-utils (the modified copy the app was built on): draws a content view,
// whose R.id.text child shows the given text, over a background into a marker bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.maps.android.R;

public class IconGenerator {
    private final Context context;
    private final FrameLayout container;
    private TextView textView;

    /**
     * This starts with no background, unlike the library's generator, which starts in its default
     * bubble style.
     */
    public IconGenerator(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.text);
        setContentView(text);
    }

    public void setContentView(View view) {
        container.removeAllViews();
        container.addView(view);
        View text = container.findViewById(R.id.text);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    public void setTextAppearance(int resid) {
        if (textView != null) {
            textView.setTextAppearance(context, resid);
        }
    }

    public void setBackground(Drawable background) {
        container.setBackgroundDrawable(background);
    }

    public Bitmap makeIcon(String text) {
        if (textView != null) {
            textView.setText(text);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
        Bitmap icon = Bitmap.createBitmap(Math.max(1, container.getMeasuredWidth()), Math.max(1, container.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(icon));
        return icon;
    }
}
