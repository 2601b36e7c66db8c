/* Stand-in for the mobile ads SDK (not served here), under the names that the app calls. */
package b.b.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.b.b.f.a.sl;

/** A banner ad view: loads (b), pauses (c), resumes (d) and is destroyed (a); shows a plain "Ad" bar. */
public class h extends FrameLayout {
    public e_2 adSize = e_2.l;
    public String adUnitId;
    public boolean loaded, paused, destroyed;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(d_2 request) {
        sl.b_4.post(() -> {
            if (destroyed) return;
            TextView bar = new TextView(getContext());
            bar.setText("Ad");
            bar.setGravity(Gravity.CENTER);
            bar.setTextColor(Color.BLACK);
            bar.setBackgroundColor(Color.rgb(255, 224, 130));
            removeAllViews();
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (adSize.b * getResources().getDisplayMetrics().density)));
            loaded = true;
        });
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }

    public void a() {
        destroyed = true;
        removeAllViews();
    }
}
