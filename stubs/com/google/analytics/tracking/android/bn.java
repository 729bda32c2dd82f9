// Stand-in for the analytics SDK's tracker, under the name this app's build gives it: it keeps its
// hits in order until v dispatches them; nothing is sent anywhere.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class bn {
    final ap analytics;
    final String trackingId;
    final List<String> hits = new ArrayList<String>();
    private boolean anonymizeIp;
    private String appVersion;

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    public void c(String screenName) {
        hit("screen " + screenName);
    }

    public void a(String category, String action, String label, Long value) {
        hit("event " + category + "/" + action + "/" + label + "/" + value);
    }

    /** An opted-out app keeps no hits. */
    synchronized void hit(String hit) {
        if (!analytics.optOut) {
            hits.add(hit + " (version " + appVersion + ", anonymizeIp " + anonymizeIp + ")");
        }
    }
}
