/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a.y;

import b.b.b.b.f.a.wf;

/**
 * A rewarded video ad's listener: rewarded (E0), left the app (H), closed (s0), failed to load (j0),
 * opened (u0), loaded (D0), started (v0), completed (F).
 */
public interface c_2 {
    void E0(wf reward);

    void H();

    void s0();

    void j0(int errorCode);

    void u0();

    void D0();

    void v0();

    void F();
}
