/*
 * Holds one shared interstitial in a public field that other screens fill and read.
 * AdEventListener turns each of its callbacks into an interstitial_ad analytics event whose value
 * names the callback.
 */
package app.ads;

import android.content.Context;

import app.util.AppHelper;

import b.b.b.b.a.b_2;
import b.b.b.b.a.j;

/**
 * The interstitial that ReceptionActivity preloads and MainActivity shows when the user leaves.
 */
public class InterstitialAds {
    public static final InterstitialAds INSTANCE = new InterstitialAds();

    public j interstitialAd;

    public static class AdEventListener extends b_2 {
        public final Context context;

        public AdEventListener(Context context) {
            this.context = context;
        }

        public void log(String event) {
            AppHelper.logEvent(context, "interstitial_ad", event);
        }

        @Override
        public void a() {
            log("closed");
        }

        /**
         * The error code is added to the text, so a code of 2 is logged as "failed 2".
         */
        @Override
        public void b(int errorCode) {
            log("failed " + errorCode);
        }

        @Override
        public void d() {
            log("left application");
        }

        @Override
        public void e() {
            log("loaded");
        }

        @Override
        public void f() {
            log("opened");
        }
    }
}
