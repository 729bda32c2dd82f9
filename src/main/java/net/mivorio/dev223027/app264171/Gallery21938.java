/*
 * Runs the photo gallery. onCreate builds one shared bitmap loader and a pager adapter whose pages
 * read that loader and the visible and viewerMode fields. A tap on any page calls toggleCaptions,
 * which flips visible and slides the panel of every live page. The wallpaper menu item streams the
 * current page's asset to WallpaperManager and keeps a broadcast receiver registered until
 * endSettingWallpaper clears the flag and unregisters it.
 */
package net.mivorio.dev223027.app264171;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

import net.mivorio.dev223027.app2641712015.R;

/**
 * The launcher: a pager of photos whose title and caption panel a tap opens and closes, and a menu
 * item that sets the current photo as the wallpaper.
 */
public class Gallery21938 extends BaseActivity {
    /** Whether the title and caption panel is open; pages made later start in this state. */
    boolean visible = true;
    /** Handed to each page as it is. */
    boolean viewerMode;
    /**
     * True from the menu tap until endSettingWallpaper runs, either when the system reports the
     * change or when the photo can't be read.
     */
    boolean settingWallpaper;
    /** The one loader that every page loads its photo through. */
    AsyncBitmapLoader bitmapLoader;
    /**
     * Hands out the pages; getExistingFragment yields null for a position whose page isn't built
     * at present.
     */
    GalleryPagerAdapter adapter;
    ViewPager pager;
    /**
     * Kept so that endSettingWallpaper unregisters the very instance that was registered.
     */
    private WallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        // Must exist before any page's onCreateView, since every page fetches its photo through
        // this field.
        bitmapLoader = AsyncBitmapLoader.create(this);
        adapter = new GalleryPagerAdapter(this, getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is an ActionBarSherlock menu, so it is inflated through Sherlock's inflater;
        // returning true lets it show.
        getSupportMenuInflater().inflate(R.menu.gallery, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.set_wallpaper) {
            setCurrentPhotoAsWallpaper();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens or closes the panel of every live page. */
    void toggleCaptions() {
        // Flipped before the loop, so both the live pages and any page built later take the new
        // state.
        visible = !visible;
        // The pager keeps only some pages alive; the null check skips the rest, and those pick up
        // visible when they are built.
        for (int position = 0; position < adapter.getCount(); position++) {
            PhotoViewerFragment page = (PhotoViewerFragment) adapter.getExistingFragment(position);
            if (page != null) {
                page.panel.slide(visible, true);
            }
        }
    }

    /** WallpaperReceiver ends the setting once the system reports the new wallpaper. */
    private void setCurrentPhotoAsWallpaper() {
        PhotoViewerFragment page = (PhotoViewerFragment) adapter.getExistingFragment(pager.getCurrentItem());
        settingWallpaper = true;
        // Registered before setStream so that the system's change broadcast, which may follow
        // quickly, can't arrive before anyone listens.
        wallpaperReceiver = new WallpaperReceiver(this);
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        try {
            // The page's "imagePath" argument is an asset path, the same key newInstance stores.
            InputStream photo = getAssets().open(page.getArguments().getString("imagePath"));
            try {
                WallpaperManager.getInstance(this).setStream(photo);
            } finally {
                // Closed in finally, so the stream is released whether setStream succeeds or
                // throws.
                photo.close();
            }
        } catch (IOException e) {
            // A failed read or set brings no broadcast, so the setting is ended here instead,
            // along with the registration.
            showToast(this, getString(R.string.wallpaper_failed));
            endSettingWallpaper(this);
        }
    }

    static void showToast(Gallery21938 gallery, String text) {
        Toast.makeText(gallery, text, Toast.LENGTH_SHORT).show();
    }

    static void endSettingWallpaper(Gallery21938 gallery) {
        gallery.settingWallpaper = false;
        // Pairs with the registration in setCurrentPhotoAsWallpaper; each registration should end
        // here once, and afterwards a further broadcast reaches no receiver.
        gallery.unregisterReceiver(gallery.wallpaperReceiver);
    }
}
