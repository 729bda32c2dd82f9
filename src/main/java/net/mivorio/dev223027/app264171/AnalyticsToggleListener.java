/*
 * Handles changes to the analytics checkbox: an unchecked value counts as an opt-out and is passed
 * to Analytics.setOptOut.
 */
package net.mivorio.dev223027.app264171;

import android.preference.Preference;

final class AnalyticsToggleListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        boolean disabled = !((Boolean) value).booleanValue();
        // The disable event is logged before setOptOut(true) runs, and the enable event after
        // setOptOut(false).
        if (disabled) {
            AnalyticsSettings.logEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        Analytics.getInstance().setOptOut(disabled);
        if (!disabled) {
            AnalyticsSettings.logEvent("Analytics", "Enabled in Prefs");
        }
        // Returning true lets the preference keep its new value.
        return true;
    }
}
