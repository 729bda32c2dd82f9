/*
 * Stores opt-out changes under the enable_analytics preference and keeps a checkbox in step. The
 * flag is inverted, so a(true) stores false and unchecks the box.
 */
package net.mivorio.dev223027.app264171;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsPrefListener implements com.google.analytics.tracking.android.as {
    final SharedPreferences preferences;
    final CheckBoxPreference preference;

    AnalyticsPrefListener(SharedPreferences preferences, CheckBoxPreference preference) {
        this.preferences = preferences;
        this.preference = preference;
    }

    @Override
    public final void a(boolean disabled) {
        boolean enabled = !disabled;
        SharedPreferences.Editor ed = this.preferences.edit();
        ed.putBoolean("enable_analytics", enabled);
        // commit writes synchronously, so the stored value is in place before the checkbox
        // changes.
        ed.commit();
        this.preference.setChecked(enabled);
    }
}
