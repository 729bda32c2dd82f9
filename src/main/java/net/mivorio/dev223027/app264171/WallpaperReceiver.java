/*
 * Confirms a wallpaper change to the gallery. A broadcast acts only while the gallery's
 * settingWallpaper flag is set, and then shows a success toast before ending the setting state.
 */
package net.mivorio.dev223027.app264171;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WallpaperReceiver extends BroadcastReceiver {
    final Gallery21938 gallery;

    WallpaperReceiver(Gallery21938 g) {
        this.gallery = g;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.gallery.settingWallpaper) {
            Gallery21938.showToast(this.gallery, "Wallpaper set successfully.");
            Gallery21938.endSettingWallpaper(this.gallery);
        }
    }
}
