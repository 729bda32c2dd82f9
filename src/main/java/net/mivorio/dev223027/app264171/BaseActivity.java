/*
 * Routes every screen's lifecycle through two shared helpers: AnalyticsSettings for the screen
 * reports and ActivityHooks for the ad and session hooks. On the way in (create, start, resume),
 * super runs first and the hooks after it. On the way out (pause, stop, back, destroy), the hooks
 * run while the activity is still active, and super runs last.
 */
package net.mivorio.dev223027.app264171;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Base of the app's screens: each lifecycle step reaches the analytics and ad hooks.
 */
public class BaseActivity extends SherlockFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsSettings.init(this);
        ActivityHooks.onActivityCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getClass() is the running subclass, so each screen reports under its own name and not as
        // BaseActivity.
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
        // Called before super.onBackPressed, which finishes the activity, so the hook still sees a
        // live screen.
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        ActivityHooks.onDestroy();
        super.onDestroy();
    }
}
