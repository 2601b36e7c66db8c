/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

/** The SDK flags. */
public class rg2 {
    public static final eg2<Boolean> p2 = new eg2<>("initialization_available", true);

    public static void a(Context context) {
    }
}
