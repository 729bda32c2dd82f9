/*
 * Keeps bitmaps behind soft references, so the garbage collector may free them. contains then
 * stays true while get returns null, so callers check both, and get must only be called after
 * contains is true.
 */
package net.mivorio.dev223027.app264171;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache {
    private final HashMap<String, SoftReference<Bitmap>> map = new HashMap<>();

    @Override
    public final Bitmap get(String key) {
        return this.map.get(key).get();
    }

    @Override
    public final void put(String key, Bitmap bitmap) {
        this.map.put(key, new SoftReference<>(bitmap));
    }

    @Override
    public final boolean contains(String key) {
        return this.map.containsKey(key);
    }
}
