package unnamed;

import android.content.res.Configuration;

import com.startapp.android.publish.e.b;

/**
 * Passes memory-pressure callbacks on to a single listener.
 */
public final class MemoryTrimListener implements android.content.ComponentCallbacks2
{
    public MemoryTrimListener(b.a callback) {
		listener = callback;
	}

	public void onConfigurationChanged(Configuration newConfig)
    {
    }

    public void onLowMemory()
    {
        // Low memory is reported the same way as the most severe trim level.
        listener.a(TRIM_MEMORY_COMPLETE);
    }

    public void onTrimMemory(int i)
    {
        // The trim level from the system is passed on unchanged.
        listener.a(i);
    }
    
    final b.a listener;
}
