package com.calvavio.androidutils.extensions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A marker paired with its position. Two instances are equal when they hold the same marker and
 * their positions match after rounding to six decimals.
 */
public class MarkerWithPosition {
    /**
     * Coordinates are multiplied by this and rounded. For example, 48.8566141 and 48.8566139 both
     * give 48856614, so they count as equal.
     */
    public static final double PRECISION_FOR_COMPARE = 1e6;

    private final LatLng position;
    private final Marker marker;

    public MarkerWithPosition(Marker marker, LatLng position) {
        this.marker = marker;
        this.position = position;
    }

    /**
     * Equality depends on the marker, as the hash does, and on the rounded position. Two different
     * markers at the same place are therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean rc = false;

        if (other instanceof MarkerWithPosition) {
            MarkerWithPosition markerWithPosition = (MarkerWithPosition) other;

            if (this.marker.equals(markerWithPosition.getMarker()) && Math.round(this.position.latitude * PRECISION_FOR_COMPARE) == Math.round(markerWithPosition.getPosition().latitude * PRECISION_FOR_COMPARE) &&
                    Math.round(this.position.longitude * PRECISION_FOR_COMPARE) == Math.round(markerWithPosition.getPosition().longitude * PRECISION_FOR_COMPARE)) {
                rc = true;
            }
        }

        return (rc);
    }

    @Override
    public int hashCode() {
        // The hash comes from the marker, which equals also compares.
        return (marker.hashCode());
    }

    public LatLng getPosition() {
        return (position);
    }

    public Marker getMarker() {
        return (marker);
    }
}
