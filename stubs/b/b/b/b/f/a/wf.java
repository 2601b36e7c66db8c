/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** A reward: its type and amount. */
public class wf {
    public final String a;
    public final int b;

    public wf(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
