// Stand-in for Play services 4.x drive: a file.
package com.google.android.gms.drive;

public interface DriveFile extends DriveResource {
}
