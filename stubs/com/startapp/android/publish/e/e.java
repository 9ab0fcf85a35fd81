// Stand-in for the bundled ad SDK: fetches an image by its URL (the placeholders are local files).
package com.startapp.android.publish.e;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import unnamed.SkipAllInputStream;

public class e {
    public static Bitmap a(String url) {
        try (InputStream in = new SkipAllInputStream(new URL(url).openStream())) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            h.a(6, "image not loaded: " + url, e);
            return null;
        }
    }
}
