// Stand-in for android-maps-utils (the modified copy the app was built on): spherical Mercator
// over a world worldWidth units wide, y growing southwards.
package com.google.maps.android.projection;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.geometry.Point;

public class SphericalMercatorProjection {
    private final double worldWidth;

    public SphericalMercatorProjection(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    public Point toPoint(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new Point((latLng.longitude / 360 + 0.5) * worldWidth, y * worldWidth);
    }

    public LatLng toLatLng(Point point) {
        double x = point.x / worldWidth - 0.5;
        double y = 0.5 - point.y / worldWidth;
        return new LatLng(90 - Math.toDegrees(2 * Math.atan(Math.exp(-y * 2 * Math.PI))), 360 * x);
    }
}
