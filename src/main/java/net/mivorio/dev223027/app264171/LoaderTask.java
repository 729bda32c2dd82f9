/*
 * Worker loop that drains the loader's queue oldest first. It either serves a cached bitmap or
 * decodes the asset named by the request url, then posts each result to the main handler. A
 * request is dropped without a callback when the context is gone or the asset cannot be opened.
 */
package net.mivorio.dev223027.app264171;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderTask implements Runnable {
	final AsyncBitmapLoader owner;

	LoaderTask(AsyncBitmapLoader asyncBitmapLoader) {
		this.owner = asyncBitmapLoader;
	}

	@Override
	public final void run() {
		// Two threads can share this task when load replaces a worker that is still leaving the
		// loop; the lock makes them take turns.
		synchronized (this) {
			while (owner.hasPending()) {
				LoadRequest loadRequest = owner.pendingRequests.remove(0);
				if (owner.cache.contains(loadRequest.url)
						&& owner.cache.get(loadRequest.url) != null) {
					owner.mainHandler.post(new DeliverCachedRunnable(this, loadRequest));
				} else {
					Context context = null;
					if (owner.contextRef != null) {
						context = owner.contextRef.get();
					}
					if (context != null) {
						try {
							Resources resources = context.getResources();
							InputStream inputStream = resources.getAssets().open(
									loadRequest.url);
							BitmapDrawable bitmapDrawable = new BitmapDrawable(
									context.getResources(), inputStream);
							owner.cache.put(loadRequest.url, bitmapDrawable.getBitmap());
							owner.mainHandler.post(new DeliverLoadedRunnable(this, loadRequest, bitmapDrawable));
							inputStream.close();
						} catch (IOException e) {
						}
					}
				}
			}
		}
	}
}
