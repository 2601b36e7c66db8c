/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

/** Called back once the SDK's initialisation has completed. */
public interface k {
    void a();
}
