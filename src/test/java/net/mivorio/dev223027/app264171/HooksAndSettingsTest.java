/*
 * Checks the analytics and ad wiring through Robolectric's captured log. Each screen class is
 * started, backed out of and stopped, with the messages under each tag compared after each step.
 * The settings checkbox is clicked and the preference AnalyticsSettings reads is checked. The
 * opt-out and toggle listeners are called directly to test their rules on the stored preference
 * and on when an event is sent.
 */
package net.mivorio.dev223027.app264171;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.google.analytics.tracking.android.v;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HooksAndSettingsTest {

    /** What went to the log under a tag, one message a line. */
    private static String logged(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    @Test
    public void eachActivityReportsItsScreenRunsTheAdHooksAndGoesBackThroughThem() {
        // The same lifecycle wiring is checked on each of these activity classes in turn.
        for (Class<? extends Activity> type : Arrays.asList(
                Gallery21938.class, StubActivityOne.class, StubActivityThree.class, StubActivityFour.class)) {
            // Cleared for each class, so the log holds only that activity's messages.
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            assertEquals("startTracking\nresumeTracking\n", logged("ScreenTracker"));
            // The screen report has not been dispatched yet at this point.
            assertEquals("", logged("GAv"));

            // Both the down and up events are sent, since the back press is delivered only on the
            // key's release after its press.
            controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals("resume\nonBackPressed\n", logged("BackPressHelper"));
            assertTrue(controller.get().isFinishing());

            controller.pause().stop();
            // Pausing adds the pause message after the back press's messages.
            assertEquals("resume\nonBackPressed\npause\n", logged("SessionHelper"));
            // By stop the screen hit has reached the GAv log, under the class's canonical name;
            // the log text also serves as the failure message.
            assertTrue(logged("GAv"), logged("GAv").contains("screen " + type.getCanonicalName()));
        }
        // Both ad kinds report off.
        assertFalse(ActivityHooks.showBannerAd());
        assertFalse(ActivityHooks.showInterstitialAd());
    }

    @Test
    public void settingsCheckboxStartsCheckedAndEachClickFlipsWhatAnalyticsReads() {
        StubActivityTwo settings = Robolectric.buildActivity(StubActivityTwo.class).setup().get();
        CheckBoxPreference checkbox = (CheckBoxPreference) settings.findPreference("enable_analytics");
        assertTrue(checkbox.isChecked());
        // Position 0 of the list is the analytics checkbox, the screen's first preference.
        shadowOf(settings.getListView()).performItemClick(0);
        assertFalse(checkbox.isChecked());
        // The click wrote the preference, so isAnalyticsEnabled follows the checkbox.
        assertFalse(AnalyticsSettings.isAnalyticsEnabled(settings));
        shadowOf(settings.getListView()).performItemClick(0);
        assertTrue(AnalyticsSettings.isAnalyticsEnabled(settings));
    }

    @Test
    public void optOutAndToggleListenersFollowTheirRules() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        CheckBoxPreference checkbox = new CheckBoxPreference(context);
        checkbox.setChecked(true);

        // The opt-out state is mirrored, inverted, into the preference and its checkbox.
        new AnalyticsPrefListener(preferences, checkbox).a(true);
        // The default passed is true, so reading false proves a stored false.
        assertFalse(preferences.getBoolean("enable_analytics", true));
        assertFalse(checkbox.isChecked());

        // With no stored context the opt-out is ignored; with one it turns analytics off.
        Analytics analytics = Analytics.getInstance();
        // Reset to true so the next part starts from analytics enabled.
        preferences.edit().putBoolean("enable_analytics", true).commit();
        new AnalyticsOptOutListener(analytics).a(true);
        assertTrue(AnalyticsSettings.isAnalyticsEnabled(context));
        analytics.appContext = context;
        new AnalyticsOptOutListener(analytics).a(true);
        // Cleared again so that the shared instance carries no context into other tests.
        analytics.appContext = null;
        assertFalse(AnalyticsSettings.isAnalyticsEnabled(context));

        // Unchecking logs its event and dispatches it at once; checking logs one that waits.
        for (Preference.OnPreferenceChangeListener toggle : Arrays.asList(
                new AnalyticsToggleListener(), new AnalyticsToggleListenerAlt())) {
            ShadowLog.clear();
            // Returning true lets the preference take the new value.
            assertTrue(toggle.onPreferenceChange(checkbox, Boolean.FALSE));
            assertTrue(logged("GAv").contains("event Analytics/Disabled in Prefs"));
            assertTrue(toggle.onPreferenceChange(checkbox, Boolean.TRUE));
            assertFalse(logged("GAv").contains("Enabled in Prefs"));
            // After this call the waiting Enabled event appears in the log.
            v.a().c();
            assertTrue(logged("GAv").contains("event Analytics/Enabled in Prefs"));
        }
    }
}
