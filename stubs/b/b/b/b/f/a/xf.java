/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** A rewarded ad request for an ad unit. */
public class xf {
    public final tb2 a;
    public final String b;

    public xf(tb2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
