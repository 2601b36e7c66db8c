/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

import b.b.b.b.a.y.b_2;

/** A rewarded video ad: remote ad (a), context (b), lock (c), listener holder (d). */
public class zf implements b_2 {
    public pf a = new pf();
    public final Context b;
    public final Object c = new Object();
    public final ag d = new ag();

    public zf(Context b) {
        this.b = b;
    }
}
