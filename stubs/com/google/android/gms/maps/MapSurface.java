// Stand-in for the Play services map view: a plain background (no tiles are drawn), each marker
// as a small tappable image at its projected place (anchored at its bottom centre), and zoom
// buttons "+" and "-".
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

class MapSurface extends FrameLayout {
    private final GoogleMap map;
    private final Map<Marker, ImageView> markerViews = new HashMap<>();
    private final LinearLayout zoomButtons;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        setContentDescription("map");
        setClickable(true);
        zoomButtons = new LinearLayout(context);
        zoomButtons.addView(zoomButton("+", 1));
        zoomButtons.addView(zoomButton("-", -1));
        addView(zoomButtons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private Button zoomButton(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            CameraPosition camera = map.getCameraPosition();
            map.moveCamera(new CameraPosition(camera.target, Math.max(2, Math.min(21, camera.zoom + step))));
        });
        return button;
    }

    void addMarker(Marker marker) {
        ImageView view = new ImageView(getContext());
        view.setOnClickListener(v -> map.markerTapped(marker));
        markerViews.put(marker, view);
        addView(view, getChildCount() - 1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        updateMarker(marker);
    }

    void updateMarker(Marker marker) {
        ImageView view = markerViews.get(marker);
        view.setImageBitmap(marker.getIcon() != null ? marker.getIcon().toBitmap(getContext()) : defaultIcon());
        view.setContentDescription(marker.getSnippet() != null ? marker.getSnippet() : "marker");
    }

    void removeMarker(Marker marker) {
        removeView(markerViews.remove(marker));
    }

    /** A red dot, for markers given no icon. */
    private Bitmap defaultIcon() {
        Bitmap dot = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        new Canvas(dot).drawCircle(10, 10, 10, paint);
        return dot;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Projection projection = map.getProjection();
        for (Map.Entry<Marker, ImageView> entry : markerViews.entrySet()) {
            View view = entry.getValue();
            Point point = projection.toScreenLocation(entry.getKey().getPosition());
            int x = point.x - view.getMeasuredWidth() / 2;
            int y = point.y - view.getMeasuredHeight();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    /** The map is shown for the first time: the camera-change listener hears of it, as with the real map. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0 && w > 0 && h > 0) {
            post(map::cameraChanged);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every lifted finger counts as a map click, even at the end of a drag, and the view never
        // pans; on the real map, dragging moves the camera.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.mapTapped(map.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
        }
        return true;
    }

    /** A click without a place (as from the start command) taps the centre of the map. */
    @Override
    public boolean performClick() {
        super.performClick();
        map.mapTapped(map.getCameraPosition().target);
        return true;
    }
}
