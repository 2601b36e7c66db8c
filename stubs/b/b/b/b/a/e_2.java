/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

/** An ad's size in dp; l is the standard banner. */
public class e_2 {
    public static final e_2 l = new e_2(320, 50);

    public final int a, b;

    public e_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
