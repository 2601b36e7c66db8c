/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a.y;

/** A rewarded video ad. */
public interface b_2 {
}
