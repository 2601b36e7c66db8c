/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.f.a;

import android.os.RemoteException;

import b.b.b.b.d.b_2;

/** The SDK manager: init listener (D2), adapters (N2), initialise (Q0), request configuration (k5). */
public class rd2 {
    public ef2 listener;
    public s9 adapters;
    public sf2 configuration;
    public boolean initialised;

    public void D2(ef2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void N2(s9 adapters) throws RemoteException {
        this.adapters = adapters;
    }

    public void Q0() throws RemoteException {
        sl.b_4.post(() -> {
            initialised = true;
            if (listener != null) listener.run();
        });
    }

    public void P6(String appId, b_2<Runnable> runnable) throws RemoteException {
    }

    public void k5(sf2 configuration) throws RemoteException {
        this.configuration = configuration;
    }
}
