// Stand-in for Play services 4.x location: how often a LocationClient should deliver fixes.
package com.google.android.gms.location;

public final class LocationRequest {
    private long interval = 60 * 60 * 1000L;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * A negative interval is stored as given here, while the real class throws
     * IllegalArgumentException.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
