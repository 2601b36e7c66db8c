/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** The SDK client registry: client factory (b_4) and flag reader (f). */
public class oc2 {
    public static final oc2 j = new oc2();

    public final ec2 b_4 = new ec2();
    public final kg2 f = new kg2();
}
