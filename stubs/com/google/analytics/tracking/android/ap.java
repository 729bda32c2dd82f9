// Stand-in for the analytics SDK's entry point, under the name this app's build gives it: one per
// process, it hands out trackers by tracking id and holds the opt-out state.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class ap {
    static final ap instance = new ap();
    final Map<String, bn> trackers = new LinkedHashMap<String, bn>();
    boolean optOut;

    public static ap a(Context context) {
        return instance;
    }

    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /**
     * Calls the callback at once on the calling thread, unlike the SDK, which answers the opt-out
     * request asynchronously.
     */
    public void a(as callback) {
        callback.a(optOut);
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }
}
