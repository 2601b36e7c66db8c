/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

/** The mediation adapters loader; the stand-in has no adapters to start. */
public class n9 {
    public static n9 b_4;

    public void b(Context context, String appId) {
    }
}
