// Stand-in for the analytics SDK's crash reporter, under the name this app's build gives it: an
// uncaught exception becomes an exception hit, is dispatched, then goes on to the previous handler.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.hit("exception " + throwable + " in " + thread.getName());
        dispatcher.c();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
