/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import b.b.b.b.a.k;

/** Calls the app's listener when initialisation is unavailable for the session. */
public class ye2 extends ef2 {
    public ye2(we2 manager, k listener) {
        super(manager, listener, null);
    }
}
