/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import b.b.b.b.a.m;

/** A request configuration sent to the SDK manager. */
public class sf2 {
    public final m a;

    public sf2(m a) {
        this.a = a;
    }
}
