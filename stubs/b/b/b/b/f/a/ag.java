/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import b.b.b.b.a.y.c_2;

/** Holds the app's rewarded video listener (b). */
public class ag {
    public c_2 b;
}
