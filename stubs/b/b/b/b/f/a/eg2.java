/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** An SDK flag: its key (a) and default value (b). */
public class eg2<T> {
    public final String a;
    public final T b;

    public eg2(String a, T b) {
        this.a = a;
        this.b = b;
    }
}
