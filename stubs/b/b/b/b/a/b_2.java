/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

/** An ad's listener: closed (a), failed to load (b), left the app (d), loaded (e), opened (f). */
public abstract class b_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
