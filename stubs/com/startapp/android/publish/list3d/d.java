// Stand-in for the bundled ad SDK: a row of the offer wall: the offer's icon, its title and a
// green button.
package com.startapp.android.publish.list3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.GradientShapeDrawable;

public class d extends LinearLayout {
    private final ImageView icon;
    private final TextView title;

    public d(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(6 * pad, 6 * pad));
        title = new TextView(context);
        title.setPadding(pad, 0, pad, 0);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView get = new TextView(context);
        get.setText("Gratuit");
        get.setTextColor(0xFFFFFFFF);
        get.setPadding(pad, pad / 2, pad, pad / 2);
        get.setBackgroundDrawable(new GradientShapeDrawable(this, new RectShape()));
        addView(get);
    }

    void show(ListItem item, Bitmap image) {
        title.setText(item.getTitle());
        icon.setImageBitmap(image);
    }
}
