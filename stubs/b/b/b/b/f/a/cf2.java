/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** The initialisation status of a session that has no initialisation. */
public class cf2 {
    public final we2 manager;

    public cf2(we2 manager) {
        this.manager = manager;
    }
}
