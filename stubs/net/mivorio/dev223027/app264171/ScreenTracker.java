// Ad network stand-in: the ad SDK's ScreenTracker is not rebuilt. It shows no ad and only logs each call.
package net.mivorio.dev223027.app264171;

import android.util.Log;

final class ScreenTracker {

    void startTracking() {
        Log.d("ScreenTracker", "startTracking");
    }

    void resumeTracking() {
        Log.d("ScreenTracker", "resumeTracking");
    }

    void stopTracking() {
        Log.d("ScreenTracker", "stopTracking");
    }
}
