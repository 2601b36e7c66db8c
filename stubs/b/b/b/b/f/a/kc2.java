/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

/** Creates the SDK manager. */
public class kc2 {
    public final ec2 factory;
    public final Context context;

    public kc2(ec2 factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public rd2 b(Context context, boolean remote) {
        return new rd2();
    }
}
