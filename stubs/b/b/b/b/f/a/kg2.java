/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** Reads an SDK flag; the stand-in has no remote flags, so each flag has its default value. */
public class kg2 {
    public <T> T a(eg2<T> flag) {
        return flag.b;
    }
}
