/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

/** An ad request sent to the SDK. */
public class tb2 {
    public final Context a;
    public final te2 b;

    public tb2(Context a, te2 b) {
        this.a = a;
        this.b = b;
    }
}
