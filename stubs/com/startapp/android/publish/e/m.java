// Stand-in for the bundled ad SDK: a failed report.
package com.startapp.android.publish.e;

public class m extends Exception {
    public m(String message) {
        super(message);
    }
}
