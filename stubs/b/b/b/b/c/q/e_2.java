/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.c.q;

import android.util.Log;

/** The SDK's log. */
public class e_2 {
    public static final String TAG = "Ads";

    public static void w2(String text, Throwable e) {
        Log.w(TAG, text, e);
    }

    public static void Y2(String text) {
        Log.i(TAG, text);
    }

    public static void F2(String text, Throwable e) {
        Log.e(TAG, text, e);
    }

    public static void Q2(String text, Throwable e) {
        Log.e(TAG, text, e);
    }
}
