/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

import android.content.Context;

import b.b.b.b.f.a.sl;

/** An interstitial ad: unit id (d), listener (c), load (b), loaded (a), show (f). */
public class j {
    public final Context context;
    public String adUnitId;
    public b_2 listener = new b_2() {
    };
    public boolean loaded;

    public j(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    public void b(d_2 request) {
        sl.b_4.post(() -> {
            loaded = true;
            listener.e();
        });
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (!loaded) return;
        loaded = false;
        sl.b_4.post(() -> {
            listener.f();
            listener.a();
        });
    }
}
