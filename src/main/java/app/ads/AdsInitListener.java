/*
 * Singleton callback whose a() only writes an info line under AppHelper.TAG; ReceptionActivityTest
 * looks for that exact text in the log.
 */
package app.ads;

import android.util.Log;

import app.util.AppHelper;

import b.b.b.b.a.k;

/**
 * Called back when the mobile ads SDK has finished its initialisation.
 */
public class AdsInitListener implements k {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void a() {
        Log.i(AppHelper.TAG, "Mobile ads initialisation completed");
    }
}
