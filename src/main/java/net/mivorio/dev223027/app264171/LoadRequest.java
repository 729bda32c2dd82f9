/*
 * One queued load: url serves as both the asset path and the cache key, and callback may be null.
 */
package net.mivorio.dev223027.app264171;

final class LoadRequest {
    final AsyncBitmapLoader owner;
    public BitmapCallback callback;
    public String url;

    LoadRequest(AsyncBitmapLoader asyncBitmapLoader) {
        this.owner = asyncBitmapLoader;
    }
}
