/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

import b.b.b.b.f.a.te2;

/** An ad request. */
public class d_2 {
    public final te2 a = new te2();
}
