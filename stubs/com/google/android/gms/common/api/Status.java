// Stand-in for Play services 4.x: the status of an API call (0 is success).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** Success. */
    public static final Status kW = new Status(0);

    private final int statusCode;
    private final String message;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.statusCode = statusCode;
        // The resolution is dropped here; the library's Status keeps it.
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return message;
    }
}
