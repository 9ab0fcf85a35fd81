// Stand-in for Play services 4.x drive: a file's or folder's metadata.
package com.google.android.gms.drive;

public abstract class Metadata {
    public abstract String getTitle();
}
