// Fills a gap of the host, not of the app: Robolectric 4.18.1's wallpaper shadow names this API 36
// class, which android-all 15 lacks, so WallpaperManager fails its class init without it.
package android.app.wallpaper;

/**
 * Left empty: only a class under this name and package is needed.
 */
public final class WallpaperDescription {
}
