/*
 * Drives the real gallery in Robolectric with native graphics. The helpers launch it, swipe the
 * pager, draw frames as the display would and wait for photos, and WallpaperTest and PinchZoomTest
 * reuse them. The tests check each page's pixels and texts, the loader's thread, its cache and the
 * skipping of a missing asset, and how a tap closes and opens the panels of every live page and of
 * pages built later.
 */
package net.mivorio.dev223027.app264171;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.mivorio.dev223027.app2641712015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * Asset folder of the photos, used as a path prefix for the loader.
     */
    private static final String PHOTOS = "Gallery21938/gallery_264171_223027_21938/";

    static Gallery21938 launch() throws InterruptedException {
        // setup() runs create, start, resume and the first layout; settle then waits for page 0's
        // photo.
        Gallery21938 gallery = Robolectric.buildActivity(Gallery21938.class).setup().get();
        StartApp.settle(gallery);
        return gallery;
    }

    /** Drags the pager one page to the left, as a finger would, and lets the page settle. */
    static View swipe(Gallery21938 gallery) throws InterruptedException {
        gallery.pager.beginFakeDrag();
        // A leftward drag of 60% of the pager's width carries it on to the next page, as the first
        // test's indices 1 then 2 show.
        gallery.pager.fakeDragBy(-gallery.pager.getWidth() * 0.6f);
        gallery.pager.endFakeDrag();
        // Draws frames so the pager's settle scroll runs, then waits for the new page's photo.
        frames(gallery, 1000);
        return StartApp.settle(gallery);
    }

    /** Lets time pass frame by frame, drawing the window as the display would; slides and scrolls run on draws. */
    static void frames(Activity activity, int millis) {
        View window = activity.getWindow().getDecorView();
        // Needs the window laid out, since Bitmap.createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Steps of 16 ms, about 60 frames a second: 1000 ms gives 63 draws, at times 0 to 992,
        // which is 1008 ms idled.
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    private static void assertPage(View page, int colour, String title, String caption) {
        ImageView photo = (ImageView) page.findViewById(R.id.photo);
        // Reads pixel (5, 5), inside the photo, so the colour identifies which asset is shown.
        assertEquals(colour, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5));
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(caption, ((TextView) page.findViewById(R.id.caption)).getText().toString());
    }

    private static SlidingPanel panel(Gallery21938 gallery, int position) {
        // Fails with a null pointer if the page at that position isn't live.
        return (SlidingPanel) gallery.adapter.getExistingFragment(position).getView().findViewById(R.id.panel);
    }

    @Test
    public void showsEachPhotoWithItsTitleAndCaptionInTurn() throws Exception {
        Gallery21938 gallery = launch();
        // Three photos, so two swipes reach the last page, index 2.
        assertEquals(3, gallery.adapter.getCount());
        assertPage(StartApp.settle(gallery), Color.rgb(220, 40, 40), "Red", "A red placeholder photo.");
        assertPage(swipe(gallery), Color.rgb(40, 170, 60), "Green", "A green placeholder photo.");
        assertPage(swipe(gallery), Color.rgb(40, 80, 220), "Blue", "A blue placeholder photo.");
        assertEquals(2, gallery.pager.getCurrentItem());
    }

    @Test
    public void loaderDeliversOnTheMainThreadThenFromItsCacheAndSkipsMissingAssets() throws Exception {
        AsyncBitmapLoader loader = AsyncBitmapLoader.create(RuntimeEnvironment.getApplication());
        List<BitmapDrawable> delivered = new ArrayList<>();
        BitmapCallback callback = drawable -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            delivered.add(drawable);
        };
        // Nothing is cached yet, so both calls return null; the missing asset never calls back.
        assertNull(loader.load(PHOTOS + "missing.png", callback));
        assertNull(loader.load(PHOTOS + "photo2.png", callback));
        // Polls up to 500 times with 10 ms sleeps, about 5 seconds, draining the main looper each
        // time.
        for (int wait = 0; delivered.isEmpty() && wait < 500; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The queue is drained in order, so the missing asset has been passed over by now.
        assertEquals(1, delivered.size());
        assertEquals(Color.rgb(40, 170, 60), delivered.get(0).getBitmap().getPixel(0, 0));
        // The second request for the same path is served from the cache and returned at once.
        assertEquals(Color.rgb(40, 170, 60), loader.load(PHOTOS + "photo2.png", callback).getBitmap().getPixel(0, 0));
        // A cache hit doesn't call the callback, so the count stays at one.
        assertEquals(1, delivered.size());
    }

    @Test
    public void tapSlidesEveryLivePanelClosedThenOpenAndLaterPagesFollow() throws Exception {
        Gallery21938 gallery = launch();
        assertEquals(View.VISIBLE, panel(gallery, 0).getVisibility());
        assertEquals(View.VISIBLE, panel(gallery, 1).getVisibility());

        gallery.findViewById(R.id.photo).performClick();
        // Closing slides, so the panel is still VISIBLE right after the tap.
        assertEquals(View.VISIBLE, panel(gallery, 0).getVisibility());
        frames(gallery, 1000);
        // After the slide ends, the animation listener sets GONE.
        assertEquals(View.GONE, panel(gallery, 0).getVisibility());
        // Page 1 is live beside page 0, so toggleCaptions closed it too.
        assertEquals(View.GONE, panel(gallery, 1).getVisibility());

        swipe(gallery);
        // Page 2 was built after the tap and starts closed, from the gallery's visible field.
        assertEquals(View.GONE, panel(gallery, 2).getVisibility());

        gallery.adapter.getExistingFragment(1).getView().findViewById(R.id.photo).performClick();
        // Opening takes effect at once, with no frames drawn, on every live page.
        assertEquals(View.VISIBLE, panel(gallery, 0).getVisibility());
        assertEquals(View.VISIBLE, panel(gallery, 1).getVisibility());
        assertEquals(View.VISIBLE, panel(gallery, 2).getVisibility());
    }
}
