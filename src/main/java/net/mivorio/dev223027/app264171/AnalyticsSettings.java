/*
 * Routes analytics calls to up to three back ends, each behind its own static flag: n for
 * analyticsEnabled, Analytics for adsEnabled and AnalyticsSingletonHolder for crossPromoEnabled.
 * Lifecycle hooks and event methods check each flag independently, so several back ends can
 * receive the same call. The user's choice is stored separately as the enable_analytics boolean in
 * default shared preferences, which setupPreferences shows as a checkbox.
 */
package net.mivorio.dev223027.app264171;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.n;
import com.mojang.minecrsddaftpe.asdDeEWgs.R;

public final class AnalyticsSettings {

	/**
	 * No method here assigns these flags, so with these values only the analyticsEnabled branches
	 * ever run.
	 */
	private static boolean analyticsEnabled = true;
	private static boolean adsEnabled = false;
	private static boolean crossPromoEnabled = false;

	final static void init(Context context) {
		if (analyticsEnabled) {
			n.a().a(context);
		}
		if (adsEnabled) {
			Analytics.getInstance().init(context);
		}
		if (crossPromoEnabled) {
			// Reading the holder's static field triggers that class's initialization on first
			// access.
			final AnalyticsSingleton singleton = AnalyticsSingletonHolder.instance;
		}
	}

	final static void onActivityStopped(Activity activity) {
		if (analyticsEnabled) {
			n.a().b(activity);
    }
		if (adsEnabled) {
			Analytics.getInstance().sendEmptyEvent();
		}
		if (crossPromoEnabled) {
			final AnalyticsSingleton singleton = AnalyticsSingletonHolder.instance;
		}
	}
	
	final static void trackScreen(Activity activity, String thisActivity) {
		if (analyticsEnabled) {
			n.a().a(activity);
    }
		if (adsEnabled) {
	    Analytics.getInstance().trackScreen(thisActivity);
		}
		if (crossPromoEnabled) {
			final AnalyticsSingleton singleton = AnalyticsSingletonHolder.instance;
		}
	}

  /**
   * Returns without changes when every flag is off, when the inflated screen has no
   * enable_analytics checkbox, or when preferences are unavailable.
   */
  final static void setupPreferences(final SherlockPreferenceActivity aPreferenceActivity) {
    if (isAnyEnabled()) {
      aPreferenceActivity.addPreferencesFromResource(R.xml.preferences);
      final CheckBoxPreference analyticsPref = (CheckBoxPreference) aPreferenceActivity.findPreference("enable_analytics");
      if (analyticsPref != null) {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(aPreferenceActivity);
        if (settings != null) {
          final AnalyticsPrefListener prefListener = new AnalyticsPrefListener(settings, analyticsPref);
          // adsEnabled wins over crossPromoEnabled; with the current defaults neither branch runs,
          // so the listener built above is never attached.
          if (adsEnabled) {
            Analytics.getInstance().setListener(prefListener);
            analyticsPref.setOnPreferenceChangeListener(new AnalyticsToggleListener());
          } else if (crossPromoEnabled) {
            final AnalyticsSingleton singleton = AnalyticsSingletonHolder.instance;
            analyticsPref.setOnPreferenceChangeListener(new AnalyticsToggleListenerAlt());
          }
        }
      }
    }
  }

  final static void trackEvent(final String category, final String action, final String label) {
    if (analyticsEnabled) {
      n.a();
      n.b().a(category, action, label, null);
    }
  }

  final static void reportEvent(final String category, final String action) {
		if (adsEnabled) {
      Analytics.getInstance().trackEvent(category, action, null, null);
		}
  }

  /**
   * Each delegate checks its own flag, so with the defaults only the n call, with a null label, is
   * made.
   */
  final static void logEvent(final String category, final String action) {
    trackEvent(category, action, null);
    reportEvent(category, action);
		if (crossPromoEnabled) {
			final AnalyticsSingleton singleton = AnalyticsSingletonHolder.instance;
		}
  }

	final static boolean isAnyEnabled() {
		return analyticsEnabled || adsEnabled || crossPromoEnabled;
	}

	final static boolean isAnalyticsEnabled(final Context context) {
		boolean enabled = false;
    if (context != null) {
      final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      if (preferences != null) {
        // An unset key counts as enabled, but a null context or null preferences yields false.
        enabled = preferences.getBoolean("enable_analytics", true);
      }
    }
		return enabled;
	}

  final static void setAnalyticsEnabled(final Context context, final boolean enabled) {
    if (context != null) {
      final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
      if (settings != null) {
        final SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("enable_analytics", enabled);
        // commit writes synchronously on the calling thread, so a later isAnalyticsEnabled call
        // sees the new value.
        editor.commit();
      }
    }
   }
}
