package net.mivorio.dev223027.app264171;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads asset bitmaps on one background thread and delivers them on the thread that created the
 * loader.
 */
public class AsyncBitmapLoader {
    static final String TAG = AsyncBitmapLoader.class.getName();

    /**
     * Handler in UI thread used for posting runnables back to that thread.
     */
    final Handler mainHandler = new Handler();

    /**
     * Cache used for storing bitmaps after loading them.
     */
    final BitmapCache cache;
    /**
     * Filled on the UI thread and drained by the worker, so every access goes through the list's
     * own lock.
     */
    final List<LoadRequest> pendingRequests;
    /**
     * True while the worker is still in its loop; guarded by pendingRequests.
     */
    private boolean draining;
    private final LoaderTask loaderTask;
    
    /**
     * Context used for reading resources.
     */
    WeakReference<Context> contextRef = null;

    /**
     * Thread used for loading bitmaps in the background.
     */
    private Thread workerThread;

    private AsyncBitmapLoader(BitmapCache cache, Context context) {
        this.loaderTask = new LoaderTask(this);
        this.workerThread = new Thread(this.loaderTask);
        this.cache = cache;
        this.pendingRequests = Collections.synchronizedList(new ArrayList<>());
        this.contextRef = new WeakReference<>(context);
    }

    public static AsyncBitmapLoader create(Context context) {
        return new AsyncBitmapLoader(new MemoryBitmapCache(), context);
    }

    /**
     * Returns the drawable at once on a cache hit; otherwise returns null and reports later
     * through listener.
     */
    public final BitmapDrawable load(String key, BitmapCallback listener) {
        if (this.cache.contains(key)) {
            Bitmap bitmap = this.cache.get(key);
            // A cached key can still yield null once its soft reference is cleared; the image is
            // then loaded again.
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }
        LoadRequest req = new LoadRequest(this);
        req.url = key;
        req.callback = listener;
        synchronized (this.pendingRequests) {
            this.pendingRequests.add(req);
            // A Thread can be started only once, so a finished worker, or one that has left its loop,
            // is replaced; one still in its loop picks up the new request itself.
            if (this.workerThread.getState() == Thread.State.NEW) {
                this.workerThread.start();
            } else if (this.workerThread.getState() == Thread.State.TERMINATED || !this.draining) {
                this.workerThread = new Thread(this.loaderTask);
                this.workerThread.start();
            }
            this.draining = true;
        }
        return null;
    }

    /**
     * Tells the worker whether a request is waiting; once it answers false, the next load starts a
     * new worker.
     */
    final boolean hasPending() {
        synchronized (this.pendingRequests) {
            this.draining = this.pendingRequests.size() > 0;
            return this.draining;
        }
    }
}
