/*
 * Checks setting the wallpaper from the menu on a launched gallery. The system broadcast is sent
 * by hand because the host never sends it. The tests show the current page's photo reaching
 * WallpaperManager, the success toast and the end of the setting coming only with the broadcast,
 * and a read failure ending everything at once. Afterwards, a further broadcast shows no more
 * toasts, since the receiver is gone.
 */
package net.mivorio.dev223027.app264171;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import net.mivorio.dev223027.app2641712015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /** Android sends this once the wallpaper has changed; Robolectric leaves it to the test. */
    private static void systemReportsWallpaperChanged(Gallery21938 gallery) {
        // Idling delivers the broadcast to any registered receiver on the main thread.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuItemSetsTheCurrentPhotoAndTheSystemsBroadcastEndsTheSetting() throws Exception {
        Gallery21938 gallery = GalleryTest.launch();
        // After one swipe the current page is page 1, the green photo.
        GalleryTest.swipe(gallery);
        shadowOf(gallery).clickMenuItem(R.id.set_wallpaper);
        assertTrue(gallery.settingWallpaper);
        assertEquals(Color.rgb(40, 170, 60),
                shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
        // No toast before the broadcast: the receiver handles the result.
        assertNull(ShadowToast.getTextOfLatestToast());

        systemReportsWallpaperChanged(gallery);
        assertEquals("Wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
        // The broadcast ended the setting.
        assertFalse(gallery.settingWallpaper);

        ShadowToast.reset();
        systemReportsWallpaperChanged(gallery);
        // A second broadcast shows no toast, so the receiver was unregistered.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadablePhotoTellsTheUserAndEndsTheSetting() throws Exception {
        Gallery21938 gallery = GalleryTest.launch();
        // Page 0 is current, so the menu item opens this unknown asset and fails.
        gallery.adapter.getExistingFragment(0).getArguments().putString("imagePath", "missing.png");
        shadowOf(gallery).clickMenuItem(R.id.set_wallpaper);
        assertEquals("The wallpaper could not be set.", ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.settingWallpaper);
        systemReportsWallpaperChanged(gallery);
        // Only the failure toast was shown, so the receiver was already unregistered.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
