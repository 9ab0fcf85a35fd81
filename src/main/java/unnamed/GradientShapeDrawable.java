/*
 * ShapeDrawable that paints its shape with a horizontal two-colour gradient and an emboss effect.
 * Both are set on the paint again on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

import com.startapp.android.publish.list3d.d;

public class GradientShapeDrawable extends ShapeDrawable {
    final d owner;

    public GradientShapeDrawable(d owner, Shape s) {
        super(s);
        this.owner = owner;
    }

    @Override
	protected void onDraw(Shape shape, Canvas canvas, Paint paint) {        
        // The gradient runs from x=0 to the shape's current width, so a 300-wide shape spans both
        // colours across its 300 pixels, and REPEAT tiles the gradient beyond that.
        paint.setShader(new LinearGradient(0, 0, shape.getWidth(), 0, 0xFF118F03, 0xFF13B506, Shader.TileMode.REPEAT));
        // Emboss light direction (1,1,1), ambient 0.4, specular 5, blur radius 3.
        paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1, 1, 1 },
                0.4f, 5, 3));
        super.onDraw(shape, canvas, paint);
	}
}
