/*
 * Delivers a cached bitmap on the main handler's thread and reads it from the cache again at run
 * time. If the soft reference was cleared after the worker checked it, or no callback was given,
 * nothing is delivered.
 */
package net.mivorio.dev223027.app264171;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedRunnable implements Runnable {
    final LoaderTask owner;
    final LoadRequest request;

    DeliverCachedRunnable(LoaderTask loaderTask, LoadRequest loadRequest) {
        this.owner = loaderTask;
        this.request = loadRequest;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            Bitmap bitmap = this.owner.owner.cache.get(this.request.url);
            if (bitmap != null) {
                this.request.callback.onLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
