/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.content.Context;

import java.util.ArrayList;

import b.b.b.b.a.m;
import b.b.b.b.a.y.b_2;

/** The SDK settings manager: its remote manager (a_6), request configuration (c), init status (d). */
public class we2 {
    public static final Object f = new Object();
    public static final we2 INSTANCE = new we2();

    public rd2 a_6;
    public m c = new m(-1, -1, null, new ArrayList<>(), null);
    public cf2 d;

    public static we2 c() {
        return INSTANCE;
    }

    /** The rewarded video ad for this context. */
    public b_2 a(Context context) {
        return new zf(context);
    }

    /** The SDK version. */
    public String b() {
        return "1.0";
    }
}
