// Stand-in for Play services 4.x maps: screen pixels <-> latitude/longitude for one camera position
// and view size, in spherical Mercator with a world 256 * 2^zoom pixels wide.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double worldWidth;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.worldWidth = 256 * Math.pow(2, camera.zoom);
        this.centerX = worldX(camera.target);
        this.centerY = worldY(camera.target);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location) - centerX + width / 2.0),
                (int) Math.round(worldY(location) - centerY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x - width / 2.0 + centerX) / worldWidth - 0.5;
        double y = 0.5 - (point.y - height / 2.0 + centerY) / worldWidth;
        // The longitude is not wrapped, so a point past the world's edge gives more than 180
        // degrees; the real LatLng wraps it.
        return new LatLng(90 - Math.toDegrees(2 * Math.atan(Math.exp(-y * 2 * Math.PI))), 360 * x);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng northwest = fromScreenLocation(new Point(0, 0));
        LatLng southeast = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(new LatLngBounds(new LatLng(southeast.latitude, northwest.longitude),
                new LatLng(northwest.latitude, southeast.longitude)));
    }

    private double worldX(LatLng location) {
        return (location.longitude / 360 + 0.5) * worldWidth;
    }

    private double worldY(LatLng location) {
        double sin = Math.sin(Math.toRadians(location.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldWidth;
    }
}
