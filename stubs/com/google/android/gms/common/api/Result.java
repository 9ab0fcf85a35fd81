// Stand-in for Play services 4.x: the result of an API call.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
