/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

import android.content.Context;

/** The banner ad view that an activity creates. */
public class g extends h {
    public g(Context context) {
        super(context);
    }
}
