// Stand-in for the analytics SDK's per-activity helper, under the name this app's build gives it.
// Its collection server can't be had: hits stay on the device and go to android.util.Log.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class n {
    private static final n instance = new n();
    private Context context;

    public static n a() {
        return instance;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    /** An activity's screen starts: a screen hit named after it. */
    public void a(Activity activity) {
        b().c(activity.getClass().getCanonicalName());
    }

    /** An activity's screen ends: the kept hits are dispatched. */
    public void b(Activity activity) {
        v.a().c();
    }

    public static bn b() {
        // The tracking id is fixed here, whereas the SDK's helper reads its id from the app's
        // configuration resources.
        return ap.a(instance.context).a("UA-00000000-0");
    }
}
