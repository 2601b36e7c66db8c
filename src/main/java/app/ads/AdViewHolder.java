/*
 * Keeps one banner view and the layout that holds it, so the screen that owns them can build an ad
 * request and later detach and release the view with a single call. The container and adView
 * fields are set from outside this class.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import b.b.b.b.a.d_2;
import b.b.b.b.a.h;

/**
 * Holds MainActivity's banner ad view and the layout that it is added to.
 */
public class AdViewHolder {
    public static final String adUnitId = "YOUR_BANNER_AD_UNIT_ID";

    public final Context context;
    public ViewGroup container;
    public h adView;

    public AdViewHolder(Activity activity) {
        this.context = activity;
    }

    public static d_2 createAdRequest() {
        return new d_2();
    }

    /**
     * A second call does nothing because the field is cleared. With no container set, only the
     * removal is skipped and a() still runs.
     */
    public void destroyAdView() {
        if (adView != null) {
            if (container != null) container.removeView(adView);
            adView.a();
            adView = null;
        }
    }
}
