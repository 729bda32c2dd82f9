/*
 * Hands a freshly decoded drawable to the request's callback on the main handler's thread. It
 * keeps the drawable itself, so delivery does not depend on the cache still holding the bitmap.
 */
package net.mivorio.dev223027.app264171;

import android.graphics.drawable.BitmapDrawable;

final class DeliverLoadedRunnable implements Runnable {
    final LoaderTask owner;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverLoadedRunnable(LoaderTask loaderTask, LoadRequest loadRequest, BitmapDrawable bitmapDrawable) {
        this.owner = loaderTask;
        this.request = loadRequest;
        this.drawable = bitmapDrawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onLoaded(this.drawable);
        }
    }
}
