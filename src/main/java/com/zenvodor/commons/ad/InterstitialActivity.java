package com.zenvodor.commons.ad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import app.ads.AdViewHolder;
import app.util.AppHelper;

import b.b.b.b.a.b_2;
import b.b.b.b.a.j;

import com.extremeenjoy.samayal.R;

/**
 * Screen with one button. Every successful load enables it, but only the first load calls f()
 * without a click.
 */
public class InterstitialActivity extends Activity {

    public boolean firstLoad = true;
    public j interstitialAd;
    public Button nextButton;
    public boolean started = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.lyt_ad_interstitial);
            nextButton = findViewById(R.id.showNextInterstitial);
            nextButton.setEnabled(false);
            loadAd();
        } catch (Throwable e) {
        }
    }

    public final void loadAd() {
        try {
            // No loads run while stopped. onStart starts one again unless a loaded ad still
            // waits for a click.
            if (!started) return;

            nextButton.setText(getString(R.string.adLoading));
            nextButton.setEnabled(false);

            // Each load uses a fresh instance and listener. interstitialAd keeps the previous
            // instance until this one reports e().
            j ad = new j(this);
            ad.d("YOUR_INTERSTITIAL_AD_UNIT_ID");
            ad.c(new InterstitialAdListener(ad));
            ad.b(AdViewHolder.createAdRequest());
        } catch (Throwable e) {
        }
    }

    public final class InterstitialAdListener extends b_2 {

        public j ad;

        public InterstitialAdListener(j ad) {
            this.ad = ad;
        }

        @Override
        public void a() {
        }

        @Override
        public void b(int errorCode) {
            // Code to be executed when an ad request fails.
            try {
                // A failed request retries after a one-second pause, posted so that the screen
                // stays responsive. The started check in loadAd ends this chain once the activity
                // is stopped.
                new Handler().postDelayed(() -> loadAd(), 1000L);
            } catch (Throwable e) {
            }
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
            try {
                // Code to be executed when an ad is loaded.
                nextButton.setText(getString(R.string.adNext));
                nextButton.setEnabled(true);

                // Only the first loaded ad gets f() here. Later loads just enable the button.
                if (firstLoad) {
                    ad.f();
                    firstLoad = false;
                }
                interstitialAd = ad;
            } catch (Throwable e) {
            }
        }

        @Override
        public void f() {
            // The ad has been opened; start loading the next one.
            try {
                loadAd();
            } catch (Throwable e) {
                AppHelper.logError(InterstitialActivity.this, "InterstitialActivity::onAdOpened", e);
            }
        }
    }

    public void showNextInterstitial(View v) {
        try {
            // Null until the first e() callback, so clicks before any load do nothing.
            if (interstitialAd != null) {
                if (interstitialAd.a()) interstitialAd.f();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean wasStopped = !started;
        started = true;
        if (wasStopped && (interstitialAd == null || !interstitialAd.a())) loadAd();
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }
}
