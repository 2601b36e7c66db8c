/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

/** The factory of remote SDK clients. */
public class ec2 {
}
