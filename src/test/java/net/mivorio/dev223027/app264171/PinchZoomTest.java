/*
 * Drives a pinch and a tap through the photo on page 0 of a launched gallery, and drives a bare
 * TwoFingerGestureDetector with hand-made events. MotionEvents are built from x, y pairs with
 * pointer ids 0, 1 and so on. The tests check that spreading fingers scales the image matrix by
 * the span ratio about the midpoint, that a pinch doesn't toggle the captions but a later tap
 * does, and that lifting the second finger ends the gesture.
 */
package net.mivorio.dev223027.app264171;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import net.mivorio.dev223027.app2641712015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinchZoomTest {
    /**
     * Puts pointer index 1 in the action's index bits, so the event reads as the second finger
     * going down or up.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    /** A touch event with one pointer per x, y pair. */
    private static MotionEvent touch(int action, float... xy) {
        // Needs an even number of values; a lone last x is dropped by the integer division.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        // Down and event times are 0, with a pressure of 1 per pointer, enough for the listeners
        // and detector under test.
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void twoFingersMovingApartScaleThePhotoAboutTheirMidpointAndOneFingerStillTaps() throws Exception {
        Gallery21938 gallery = GalleryTest.launch();
        ImageView photo = (ImageView) gallery.adapter.getExistingFragment(0).getView().findViewById(R.id.photo);
        Matrix expected = new Matrix(photo.getImageMatrix());
        // Span 100 (y 100 to 200) becomes 200 (y 50 to 250), so the scale is 2, about the midpoint
        // (150, 150).
        expected.postScale(2f, 2f, 150f, 150f);

        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 100));
        // The second finger's down cancels the photo's pending click, so the final up taps
        // nothing.
        photo.dispatchTouchEvent(touch(SECOND_DOWN, 150, 100, 150, 200));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 50, 150, 250));
        photo.dispatchTouchEvent(touch(SECOND_UP, 150, 50, 150, 250));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, photo.getImageMatrix());
        // visible is still true, which shows the pinch did not toggle the captions.
        assertTrue(gallery.visible);

        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        // A single-finger down and up is a plain click, which toggles the captions.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20, 20));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gallery.visible);
    }

    @Test
    public void liftingAFingerEndsTheGesture() {
        int[] scales = new int[1];
        TwoFingerGestureDetector detector = new TwoFingerGestureDetector(RuntimeEnvironment.getApplication(),
                d -> ++scales[0] > 0);
        // The spans are 3-4-5 triangles: 50 px here, 100 px after the move, so the move calls
        // onScale once.
        assertTrue(detector.onTouchEvent(touch(SECOND_DOWN, 0, 0, 30, 40)));
        assertTrue(detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 60, 80)));
        assertEquals(1, scales[0]);
        assertEquals(100f, detector.getCurrentSpan(), 1e-4f);
        assertEquals(50f, detector.getPreviousSpan(), 1e-4f);

        // Lifting the second finger returns false and clears the stored event.
        assertFalse(detector.onTouchEvent(touch(SECOND_UP, 0, 0, 60, 80)));
        assertNull(detector.previousEvent);
        // Once the gesture has ended, moves do nothing more.
        assertFalse(detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 90, 120)));
        assertEquals(1, scales[0]);
    }
}
