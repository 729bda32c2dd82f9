// Ad network stand-in: the ad SDK's BackPressHelper is not rebuilt. It shows no ad and only logs each call.
package net.mivorio.dev223027.app264171;

import android.util.Log;

final class BackPressHelper {

    void resume() {
        Log.d("BackPressHelper", "resume");
    }

    void pause() {
        Log.d("BackPressHelper", "pause");
    }

    void onBackPressed() {
        Log.d("BackPressHelper", "onBackPressed");
    }
}
