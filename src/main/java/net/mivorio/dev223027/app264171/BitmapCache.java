/*
 * Stores bitmaps by string key; AsyncBitmapLoader calls contains before get.
 */
package net.mivorio.dev223027.app264171;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String str);

    void put(String str, Bitmap bitmap);

    boolean contains(String str);
}
