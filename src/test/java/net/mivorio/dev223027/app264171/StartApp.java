/*
 * Not a test in effect: it launches one screen of the app under Robolectric and prints what it
 * would show. That is the action bar title, the menu items, then either the gallery's first page
 * texts or each preference's checkbox state. It saves the drawn window as a PNG under target.
 * settle, the wait for the current page's photo, is shared with the other tests.
 */
package net.mivorio.dev223027.app264171;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.TwoStatePreference;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import net.mivorio.dev223027.app2641712015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app in its host, Robolectric, and shows what its screen shows; not a test.
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=StubActivityTwo]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Takes the simple class name from the activity system property, with the gallery as the
        // default.
        String name = System.getProperty("activity", "Gallery21938");
        Activity activity = Robolectric.buildActivity(
                Class.forName(StartApp.class.getPackage().getName() + "." + name).asSubclass(Activity.class)).setup().get();
        System.out.println("Screen " + name + ", action bar: " + activity.getActionBar().getTitle());
        Menu menu = new RoboMenu(activity);
        // Nothing opens an options menu here, so the panel menu is filled into a RoboMenu to list
        // its items.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }
        if (activity instanceof Gallery21938) {
            View page = settle((Gallery21938) activity);
            System.out.println("Page 1 of " + ((Gallery21938) activity).adapter.getCount() + ": "
                    + ((TextView) page.findViewById(R.id.title)).getText() + " - "
                    + ((TextView) page.findViewById(R.id.caption)).getText());
        } else {
            // Any screen other than the gallery is taken to be a PreferenceActivity whose
            // preferences are all two-state; another kind would fail the casts.
            for (int i = 0; i < ((PreferenceActivity) activity).getPreferenceScreen().getPreferenceCount(); i++) {
                Preference preference = ((PreferenceActivity) activity).getPreferenceScreen().getPreference(i);
                System.out.println("Preference: " + preference.getTitle() + " ["
                        + (((TwoStatePreference) preference).isChecked() ? "x" : " ") + "]");
            }
        }
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // Writes into Maven's target directory, which must exist; the file is named after the
        // screen.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window drawn to target/" + name + ".png");
    }

    /** Idles the main looper until the current page's photo has arrived; returns that page. */
    static View settle(Gallery21938 gallery) throws InterruptedException {
        // The current item's page is always live, so its view exists.
        View page = gallery.adapter.getExistingFragment(gallery.pager.getCurrentItem()).getView();
        // Polls up to 500 times with 10 ms sleeps, about 5 seconds, and returns the page even if
        // its photo never came.
        for (int wait = 0; ((ImageView) page.findViewById(R.id.photo)).getDrawable() == null && wait < 500; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }
}
