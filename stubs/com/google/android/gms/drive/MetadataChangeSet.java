// Stand-in for Play services 4.x drive: metadata to set (here its title, under "title").
package com.google.android.gms.drive;

import android.os.Bundle;

public final class MetadataChangeSet {
    private final Bundle changes = new Bundle();

    public MetadataChangeSet(String title) {
        changes.putString("title", title);
    }

    /** The changes, as the service takes them. */
    public Bundle ct() {
        return new Bundle(changes);
    }
}
