/*
 * Fetches a bitmap for a URL through e.e.a on a background thread, then hands it to the owning
 * list3d.a on the main thread. A non-null bitmap is stored in owner.b under the key, d.a is told
 * the position, and owner.b() is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class BitmapLoadTask extends AsyncTask 
{

    public BitmapLoadTask(com.startapp.android.publish.list3d.a parent, int position, String key, String url)
    {
        super();
        this.position = -1;
        owner = parent;
        this.position = position;
        this.key = key;
        this.url = url;
    }

    final com.startapp.android.publish.list3d.a owner;
    int position;
    String key;
    String url;

    protected Bitmap decodeBitmap(Void params[])
    {
        return com.startapp.android.publish.e.e.a(url);
    }

    protected void applyBitmap(Bitmap bitmap)
    {
        // Decremented even when the bitmap is null, so a failed load is counted as finished too.
        owner.e--;
        if(bitmap != null)
        {
            owner.b.put(key, bitmap);
            if(owner.d != null)
                owner.d.a(position);
            owner.b();
        }
    }

    protected Object doInBackground(Object params[])
    {
        return decodeBitmap((Void[])params);
    }

    protected void onPostExecute(Object result)
    {
        applyBitmap((Bitmap)result);
    }
}
