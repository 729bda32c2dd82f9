/*
 * Serves the settings screen with the same lifecycle wiring as BaseActivity, on a preference
 * activity rather than a fragment activity. The one addition is AnalyticsSettings.setupPreferences
 * at the end of onCreate. The tests find a checkbox under the key enable_analytics there, checked
 * at first, and each click on it flips what AnalyticsSettings.isAnalyticsEnabled reads.
 */
package net.mivorio.dev223027.app264171;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * Base of the settings screen, with the same lifecycle hooks as BaseActivity.
 */
public class AlternateBaseActivity extends SherlockPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsSettings.init(this);
        ActivityHooks.onActivityCreated();
        // Runs after init and the created hook, so the preferences are set up once the analytics
        // setup for this activity has run.
        AnalyticsSettings.setupPreferences(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsSettings.trackScreen(this, getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityHooks.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        ActivityHooks.onActivityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        AnalyticsSettings.onActivityStopped(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The hook runs before super, because super finishes the activity; the tests check
        // isFinishing after a back press.
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        ActivityHooks.onDestroy();
        super.onDestroy();
    }
}
