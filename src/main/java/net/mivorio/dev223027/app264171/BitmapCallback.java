/*
 * Receives a loaded bitmap, delivered through the loader's main handler.
 */
package net.mivorio.dev223027.app264171;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onLoaded(BitmapDrawable bitmapDrawable);
}
