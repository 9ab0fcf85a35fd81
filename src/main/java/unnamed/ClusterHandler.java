/*
 * Runs clustering passes one at a time, starting them from the thread whose looper this handler
 * uses. scheduleClustering stores the newest cluster set as the pending task and posts message 0.
 * handleMessage starts that task on a new thread only when no pass is running. While a pass is
 * busy, further requests replace the pending task, so only the latest set is kept. When a pass
 * ends, ResetBusyRunnable posts message 1, which clears busy and posts 0 again if a newer task is
 * waiting.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;

import java.util.Set;

public class ClusterHandler extends Handler
{
    private boolean busy;

    final BikeDefaultClusterRenderer renderer;
    private ClusterRunnable pendingTask;
    {
        busy = false;
        pendingTask = null;
    }

    private ClusterHandler(BikeDefaultClusterRenderer renderer)
    {
        this.renderer = renderer;
    }

    public ClusterHandler(BikeDefaultClusterRenderer renderer, ClusterHandler handler)
    {
        this(renderer);
    }

    @Override
    public void handleMessage(Message message)
    {
        if (message.what == 1)
        {
            this.busy = false;

            if (pendingTask != null) {
                sendEmptyMessage(0);
            }
        }
        else
        {
            // Several queued 0 messages collapse into a single pass.
            removeMessages(0);

            if ((busy) || (pendingTask == null)) {
                return;
            }

            ClusterRunnable task;
            // The task is taken, cleared and marked busy under the same lock that
            // scheduleClustering writes with. A set posted at the same moment is therefore either
            // taken now or kept for the next pass.
            synchronized (this)
            {
                task = pendingTask;
                pendingTask = null;
                busy = true;
            }
            task.setCallback(new ResetBusyRunnable(this));
            // Projection and zoom are captured here, before the worker starts, so the pass works
            // from the camera state at launch time.
            task.setProjection(BikeDefaultClusterRenderer.getMap(renderer).getProjection());
            task.setZoom(BikeDefaultClusterRenderer.getMap(renderer).getCameraPosition().zoom);
            new Thread(task).start();
        }
    }

    public void scheduleClustering(Set clusters)
    {
        synchronized (this) {
            pendingTask = new ClusterRunnable(renderer, clusters);
        }

        sendEmptyMessage(0);
    }
}
