// Stand-in for the bundled ad SDK: the offer wall's icon loader, two loads at a time, the others
// queued; a new icon tells the row listener (d).
package com.startapp.android.publish.list3d;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import unnamed.BitmapLoadTask;
import unnamed.ListEntryData;
import unnamed.PreloadTask;

public class a {
    private static final int PARALLEL = 2;

    public interface Listener {
        void a(int position);
    }

    /** Loads in flight. */
    public int e;
    public Map<String, Bitmap> b = new HashMap<>();
    public Listener d;
    private final LinkedList<ListEntryData> queue = new LinkedList<>();

    public a(Listener listener) {
        this.d = listener;
    }

    public void load(int position, String key, String url) {
        if (b.containsKey(key)) {
            return;
        }
        if (e < PARALLEL) {
            e++;
            new BitmapLoadTask(this, position, key, url).execute((Void[]) null);
        } else {
            queue.add(new ListEntryData(this, position, key, url));
        }
    }

    /** An icon came: the next queued one loads. */
    public void b() {
        if (!queue.isEmpty() && e < PARALLEL) {
            ListEntryData next = queue.removeFirst();
            load(next.index, next.key, next.url);
        }
    }

    /** Reports that the wall was shown. */
    public void preload(Context context, String impressionUrl) {
        new PreloadTask(this, context, impressionUrl).execute((Void[]) null);
    }
}
