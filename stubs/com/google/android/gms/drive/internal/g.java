// Stand-in for Play services 4.x drive: metadata read from the service's bundle.
package com.google.android.gms.drive.internal;

import android.os.Bundle;

import com.google.android.gms.drive.Metadata;

public class g extends Metadata {
    private final Bundle metadata;

    public g(Bundle metadata) {
        this.metadata = metadata;
    }

    @Override
    public String getTitle() {
        return metadata.getString("title");
    }
}
