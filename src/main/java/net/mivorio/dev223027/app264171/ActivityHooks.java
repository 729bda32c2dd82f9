/*
 * Forwards activity lifecycle events to four static helpers created once when the class loads, so
 * every caller shares their state. Creation initializes analytics services, then starts screen
 * tracking. Resume and pause reach all four helpers, while a back press reaches only the
 * back-press and session helpers.
 */
package net.mivorio.dev223027.app264171;

import android.app.Activity;

public final class ActivityHooks {

  private static ScreenTracker screenTracker = new ScreenTracker();
  private static AnalyticsConfig analyticsConfig = new AnalyticsConfig();
  private static BackPressHelper backPressHelper = new BackPressHelper();
  private static SessionHelper sessionHelper = new SessionHelper();

  /**
   * Keeps the same helper order as onActivityPaused: analytics config, then screen, back-press
   * and session helpers.
   */
  static final void onActivityResumed(final Activity anActivity) {
		// Resume clears services instead of initializing them; initServices runs only from
		// onActivityCreated.
		analyticsConfig.clearServices();
    screenTracker.resumeTracking();
    backPressHelper.resume();
    sessionHelper.resume();
  }

  // Only reports the opportunity; no banner is shown.
  public static final boolean showBannerAd() {
    Analytics.getInstance().trackEvent("Banner Ad Opportunity", "net.mivorio.dev223027.app264171", "None", null);
    return false;
  }

  static final void onActivityCreated() {
    analyticsConfig.initServices();
    screenTracker.startTracking();
  }

  static final void onBackPressed(final Activity anActivity) {
    backPressHelper.onBackPressed();
    sessionHelper.onBackPressed();
  }

  static final void onActivityPaused() {
    analyticsConfig.releaseServices();
    screenTracker.stopTracking();
    backPressHelper.pause();
    sessionHelper.pause();
  }

  /**
   * Never requests an interstitial, so callers always get false.
   */
  public static final boolean showInterstitialAd() {
    return false;
  }

  public static final void onDestroy() {
  }

}
