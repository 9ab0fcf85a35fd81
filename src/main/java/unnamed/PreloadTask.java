/*
 * Runs d.b.a with the stored context and string on an AsyncTask background thread. doInBackground
 * only forwards to performWork, which always returns null.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public class PreloadTask extends AsyncTask 
{

    public PreloadTask(com.startapp.android.publish.list3d.a parent, Context context, String param)
    {
        super();
        owner = parent;
        this.context = context;
        tag = param;
    }

    final com.startapp.android.publish.list3d.a owner;
    final Context context;
    final String tag;

    protected Void performWork(Void params[])
    {
        try
        {
            // An e.m thrown here is dropped, so the task ends normally either way.
            com.startapp.android.publish.d.b.a(context, tag, null);
        }
        catch(com.startapp.android.publish.e.m e) { }
        return null;
    }

    protected Object doInBackground(Object params[])
    {
        return performWork((Void[])params);
    }
}
