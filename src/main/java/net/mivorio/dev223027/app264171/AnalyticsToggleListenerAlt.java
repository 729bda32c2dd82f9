/*
 * Logs the same preference events as AnalyticsToggleListener but applies no opt-out to Analytics;
 * it only reads the AnalyticsSingleton instance.
 */
package net.mivorio.dev223027.app264171;

import android.preference.Preference;

final class AnalyticsToggleListenerAlt implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        boolean disabled = !((Boolean) value).booleanValue();
        if (disabled) {
            AnalyticsSettings.logEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        AnalyticsSingleton singleton = AnalyticsSingletonHolder.instance;
        if (!disabled) {
            AnalyticsSettings.logEvent("Analytics", "Enabled in Prefs");
        }
        // Returning true lets the preference keep its new value.
        return true;
    }
}
