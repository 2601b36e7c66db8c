/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

/** Builds the ad requests sent to the SDK. */
public class ub2 {
    public static tb2 a(Context context, te2 params) {
        return new tb2(context, params);
    }
}
