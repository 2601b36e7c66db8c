/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.d;

/** Wraps an object handed to the SDK. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
