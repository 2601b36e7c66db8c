/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

import java.util.List;

/** The request configuration: child-directed tag (a), under-age tag (b), rating (c), test devices (d). */
public class m {
    public final int a, b;
    public final String c;
    public final List<String> d;
    public final String e;

    public m(int a, int b, String c, List<String> d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
