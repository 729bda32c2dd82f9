// Stand-in for the analytics SDK's dispatcher, under the name this app's build gives it: with no
// collection server to reach, a dispatch hands the kept hits to android.util.Log and clears them.
package com.google.analytics.tracking.android;

import android.util.Log;

public class v {
    private static final v instance = new v();
    private int dispatchPeriodSeconds = 1800;

    public static v a() {
        return instance;
    }

    /**
     * The period is only stored and no dispatch is ever scheduled from it, unlike the SDK, which
     * dispatches on this period.
     */
    public void a(int dispatchPeriodSeconds) {
        this.dispatchPeriodSeconds = dispatchPeriodSeconds;
    }

    public void c() {
        ap analytics = ap.instance;
        synchronized (analytics) {
            for (bn tracker : analytics.trackers.values()) {
                synchronized (tracker) {
                    for (String hit : tracker.hits) {
                        Log.i("GAv", tracker.trackingId + " " + hit);
                    }
                    tracker.hits.clear();
                }
            }
        }
    }
}
