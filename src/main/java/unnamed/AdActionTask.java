/*
 * Runs d.b.a with the stored context and string on an AsyncTask background thread. doInBackground
 * only forwards to performWork, which drops an e.m exception and always returns null.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public final class AdActionTask extends AsyncTask {
	
	public AdActionTask(Context context, String ad) {
		super();
		this.context = context;
		tag = ad;
	}

	final Context context;
	final String tag;

	protected Void performWork(Void[] params)
    {
        try
        {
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
