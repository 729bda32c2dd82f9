// Stand-in for the analytics SDK's opt-out callback, under the name this app's build gives it.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
