/* Stand-in for Firebase Analytics, which collects nothing without the app's Firebase project:
   events go to the log. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Logs an event with its parameters. */
    public void logEvent(String name, Bundle params) {
        // Here it is only written to the log; the real library records the event for Analytics.
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }
}
