/*
 * Queues marker work from a background thread and runs it on the main looper in batches. addTask
 * and addMarker enqueue under a lock and post message 0. handleMessage then processes up to 10
 * items per message, running removals before render jobs. While work remains, it reposts itself
 * after 10 ms and stays registered as an idle handler that posts again whenever the queue goes
 * idle. waitUntilIdle blocks on a condition that handleMessage signals once both queues are empty,
 * so calling it on the main thread would block the very thread that must drain the queues.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.google.android.gms.maps.model.Marker;
import com.calvavio.androidutils.extensions.BikeDefaultClusterRenderer;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MarkerQueueHandler extends Handler implements MessageQueue.IdleHandler
{
    private final Lock lock;
    private final Condition emptyCondition;
    private boolean idleRegistered;
    private Queue pendingTasks;
    private Queue<Marker> pendingMarkers;

    final BikeDefaultClusterRenderer renderer;

    {
        lock = new ReentrantLock();
        emptyCondition = lock.newCondition();
        pendingTasks = new LinkedList<>();
        pendingMarkers = new LinkedList<>();
    }

    MarkerQueueHandler(BikeDefaultClusterRenderer renderer)
    {
        // The handler is bound to the main looper, so every batch runs on the UI thread regardless
        // of which thread creates it.
        super(Looper.getMainLooper());
        this.renderer = renderer;
    }

    public void addTask(ClusterMarkerRenderJob runnable)
    {
        lock.lock();
        // Posting before the add is harmless: handleMessage takes the same lock, so the item is
        // queued by the time the batch runs.
        sendEmptyMessage(0);
        pendingTasks.add(runnable);
        lock.unlock();
    }

    public void addMarker(Marker marker)
    {
        lock.lock();
        sendEmptyMessage(0);
        pendingMarkers.add(marker);
        lock.unlock();
    }

    @Override
    public void handleMessage(Message message)
    {
        // idleRegistered keeps the idle handler from being added twice.
        if (!idleRegistered)
        {
            Looper.myQueue().addIdleHandler(this);
            idleRegistered = true;
        }
        // Other pending 0 messages are dropped, since this batch covers them.
        removeMessages(0);
        lock.lock();

        try
        {
            // Handle up to 10 queued operations per message, then yield to the UI thread
            for (int i = 0; i < 10; i++)
            {
                // processNext does nothing when both queues are empty, so a short queue just ends
                // the loop early.
                processNext();
            }
            if (hasPending())
            {
                sendEmptyMessageDelayed(0, 10L);
            }
            else
            {
                idleRegistered = false;
                Looper.myQueue().removeIdleHandler(this);
                // Signalled under the lock, so a waiter that rechecked hasPending under the same
                // lock cannot miss it.
                emptyCondition.signalAll();
            }
        }
        finally
        {
            lock.unlock();
        }
    }

    private void processNext()
    {
        // Marker removals drain before any render job runs.
        if (!pendingMarkers.isEmpty())
        {
            removeMarker(pendingMarkers.poll());
        }
        else if (!pendingTasks.isEmpty())
        {
            ((ClusterMarkerRenderJob) pendingTasks.poll()).render(this);
        }
    }

    private void removeMarker(Marker marker)
    {
        // A removed marker is dropped from the renderer's cache, from its marker-to-cluster map
        // and from the cluster manager's marker manager.
        BikeDefaultClusterRenderer.getMarkerCache(renderer).remove(marker);
        BikeDefaultClusterRenderer.getMarkerToCluster(renderer).remove(marker);
        BikeDefaultClusterRenderer.getClusterManager(renderer).getMarkerManager().remove(marker);
    }

    public boolean hasPending()
    {
        return (!pendingTasks.isEmpty()) || (!pendingMarkers.isEmpty());
    }

    public void waitUntilIdle()
    {
        // hasPending is first read without the lock, then rechecked under it before awaiting. A
        // batch that empties the queues in between can therefore not leave the caller waiting for
        // a signal that was already sent.
        while (hasPending())
        {
            sendEmptyMessage(0);
            lock.lock();
            try
            {
                if (hasPending()) {
                    emptyCondition.await();
                }
            }
            catch (InterruptedException exception) {
                // An interrupt propagates to the caller as an unchecked exception.
                throw new RuntimeException(exception);
            }
            finally{
                lock.unlock();
            }
        }
    }


    @Override
    public boolean queueIdle()
    {
        // Each time the main queue goes idle another batch is posted. Returning true keeps this
        // idle handler registered until handleMessage removes it.
        sendEmptyMessage(0);
        return true;
    }
}
