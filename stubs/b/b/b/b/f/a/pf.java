/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.os.RemoteException;

/**
 * The remote rewarded ad: listener (c0), load (o4), loaded (X), show (a0). It never grants a reward
 * by itself.
 */
public class pf {
    public ag listener = new ag();
    public boolean loaded;

    public void c0(ag listener) throws RemoteException {
        this.listener = listener;
    }

    public void o4(xf request) throws RemoteException {
        sl.b_4.post(() -> {
            loaded = true;
            if (listener.b != null) listener.b.D0();
        });
    }

    public boolean X() throws RemoteException {
        return loaded;
    }

    public void a0() throws RemoteException {
        if (!loaded) return;
        loaded = false;
        sl.b_4.post(() -> {
            if (listener.b == null) return;
            listener.b.u0();
            listener.b.s0();
        });
    }
}
