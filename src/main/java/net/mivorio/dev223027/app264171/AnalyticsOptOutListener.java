/*
 * Passes opt-out changes to AnalyticsSettings with the flag inverted, so opting out stores
 * analytics as disabled.
 */
package net.mivorio.dev223027.app264171;

final class AnalyticsOptOutListener implements com.google.analytics.tracking.android.as {
    final Analytics owner;

    AnalyticsOptOutListener(Analytics owner) {
        this.owner = owner;
    }

    @Override
    public final void a(boolean disabled) {
        AnalyticsSettings.setAnalyticsEnabled(this.owner.appContext, !disabled);
    }
}
