/*
 * Wraps one analytics tracker behind the instance from getInstance. init must run first: it builds
 * the tracker only when given a context while enabled is true, and on the first such call it also
 * registers an opt-out listener and an uncaught exception handler. Every tracking and opt-out call
 * checks for null first, so before init, or while enabled is false, they do nothing.
 */
package net.mivorio.dev223027.app264171;

import android.content.Context;

public final class Analytics {
    private static boolean enabled;
    private com.google.analytics.tracking.android.ap analyticsInstance;
    Context appContext;
    private com.google.analytics.tracking.android.bn tracker;

    static {
        enabled = false;
    }

    /**
     * @return Reference to the Analytics object
     */
    public static Analytics getInstance() {
        return AnalyticsHolder.instance;
    }


    Analytics() {
    }

    public final void init(Context context) {
        // Read before appContext is assigned below, so it stays true only until the first call
        // that gets past the enabled check; later calls skip the one-time setup.
        boolean needTracker = this.appContext == null;
        if (context != null && enabled) {
            this.appContext = context.getApplicationContext();
            this.analyticsInstance = com.google.analytics.tracking.android.ap.a(context);
            this.tracker = this.analyticsInstance.a("UA-00000000-0");
            this.tracker.a(true);
            this.tracker.b("3.2.9");
        }
        if (needTracker && this.tracker != null) {
            setListener(new AnalyticsOptOutListener(this));
            com.google.analytics.tracking.android.v.a().a(300);
            // The handler in place now is passed in as an argument before the new one replaces it.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(this.tracker,
                    com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(),
                    this.appContext));
        }
    }

    public final void setListener(com.google.analytics.tracking.android.as optOutListener) {
        if (this.analyticsInstance != null) {
            this.analyticsInstance.a(optOutListener);
        }
    }

    public final void trackScreen(String screenName) {
        if (this.tracker != null && enabled) {
            this.tracker.c(screenName);
        }
    }

    public final void trackEvent(String category, String action, String label, Long value) {
        if (this.tracker != null && enabled) {
            // A null label becomes the package name; sendEmptyEvent passes an empty label, which
            // is not null and is sent unchanged.
            if (label == null) {
                label = "net.mivorio.dev223027.app264171";
            }
            this.tracker.a(category, action, label, value);
        }
    }

    public final void setOptOut(boolean disabled) {
        if (this.analyticsInstance != null) {
            this.analyticsInstance.b(disabled);
        }
    }

    public final void sendEmptyEvent() {
        trackEvent("", "", "", Long.valueOf(0));
    }
}
