/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import b.b.b.b.a.k;

/** Hands the completed initialisation to the app's listener. */
public class ef2 implements Runnable {
    public final we2 manager;
    public final k listener;

    public ef2(we2 manager, k listener, Object unused) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
