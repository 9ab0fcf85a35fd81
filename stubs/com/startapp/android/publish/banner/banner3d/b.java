// Stand-in for the bundled ad SDK: the 3D banner's face view, its words on an embossed plate.
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.EmbossShapeDrawable;

public class b extends TextView {
    public b(Context context) {
        super(context);
        float r = 8 * context.getResources().getDisplayMetrics().density;
        setBackgroundDrawable(new EmbossShapeDrawable(this, new RoundRectShape(new float[] {r, r, r, r, r, r, r, r}, null, null)));
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
    }
}
