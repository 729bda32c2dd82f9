// Ad network stand-in: the ad SDK's SessionHelper is not rebuilt. It shows no ad and only logs each call.
package net.mivorio.dev223027.app264171;

import android.util.Log;

final class SessionHelper {

    void resume() {
        Log.d("SessionHelper", "resume");
    }

    void pause() {
        Log.d("SessionHelper", "pause");
    }

    void onBackPressed() {
        Log.d("SessionHelper", "onBackPressed");
    }
}
