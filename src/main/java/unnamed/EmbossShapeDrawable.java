/*
 * ShapeDrawable that restyles the paint before every draw with a vertical linear gradient and an
 * emboss mask, then lets ShapeDrawable draw the shape with that paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

import com.startapp.android.publish.banner.banner3d.b;

public class EmbossShapeDrawable extends ShapeDrawable {

	final b style;
	
	public EmbossShapeDrawable(b style, Shape shape) {
		super(shape);
		this.style = style;
	}
	
	 @Override
	 protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
			// The gradient runs from y 0 to the shape's height, so it spans the shape top to
			// bottom, and REPEAT tiles it beyond that range.
			paint.setShader(new LinearGradient(0, 0, 0, shape.getHeight(),
				-4466580, -11363070, Shader.TileMode.REPEAT));
			// Light comes from direction (1, 1, 1) with ambient 0.4, specular 5 and blur radius 3.
			// A new shader and filter are built on every draw.
			paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1, 1, 1 },
				0.4f, 5, 3.0f));
		    super.onDraw(shape, canvas, paint);
	 }
}
