/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

/** The SDK's handler on the main looper. */
public class sl {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
