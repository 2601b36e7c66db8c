/*
 * Serves as the launch screen. The first onResume installs crash reporting, initialises the ads
 * SDK, registers test devices and loads the shared interstitial. It then may show the rating
 * dialog and starts MainActivity. The started flag records that this has happened and is saved in
 * the instance state. Later resumes and recreations skip that setup and swap the entry layout for
 * the exit layout. onCreate logs a launch event and wires five buttons through setupButton.
 */
package com.zenvodor.samayal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import app.ads.AdViewHolder;
import app.ads.AdsInitListener;
import app.ads.InterstitialAds;
import app.crash.CrashReportHandler;
import app.share.AppActions;
import app.ui.dialog.AppRaterDialog;
import app.util.AppHelper;

import b.b.b.b.a.j;
import b.b.b.b.a.m;
import b.b.b.b.c.q.e_2;
import b.b.b.b.f.a.cf2;
import b.b.b.b.f.a.ef2;
import b.b.b.b.f.a.kc2;
import b.b.b.b.f.a.n9;
import b.b.b.b.f.a.oc2;
import b.b.b.b.f.a.rg2;
import b.b.b.b.f.a.s9;
import b.b.b.b.f.a.sf2;
import b.b.b.b.f.a.sl;
import b.b.b.b.f.a.we2;
import b.b.b.b.f.a.ye2;

import com.extremeenjoy.samayal.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvodor.commons.ad.InterstitialActivity;

import java.util.ArrayList;

/**
 * The reception activity shows the welcome layout, sets up crash reporting and ads,
 * and opens the main activity.
 */
public class ReceptionActivity extends AppCompatActivity {

    /**
     * False on a fresh create, restored from "is_started" after recreation, and set true at the
     * end of every onResume.
     */
    public boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lyt_act_reception);

        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        started = savedInstanceState != null && savedInstanceState.getBoolean("is_started");

        setupButton(R.id.shareBtn, R.drawable.ic_share_black_24dp, view -> AppActions.shareApp(ReceptionActivity.this));
        setupButton(R.id.feedbackBtn, R.drawable.ic_send_black_24dp, view -> AppActions.sendFeedback(ReceptionActivity.this));
        setupButton(R.id.rateBtn, R.drawable.ic_star_border_black_24dp, this::onRateClick);
        setupButton(R.id.freeAppsBtn, R.drawable.ic_add_shopping_cart_black_24dp, view -> AppHelper.openFreeApps(ReceptionActivity.this));
        // Passing -1 means no icon, so setupButton leaves this button's drawables unchanged.
        setupButton(R.id.advertisementBtn, -1, this::onAdvertisementClick);

        Bundle params = new Bundle();
        // The launch event has an empty parameter bundle and is logged on every onCreate,
        // recreations included.
        firebaseAnalytics.logEvent("launch", params);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Trace: the first resume sees false, runs setup and shows the entry layout. Returning
        // from MainActivity resumes with true and shows the exit layout instead.
        if (started) {
            findViewById(R.id.entryLayout).setVisibility(View.GONE);
            findViewById(R.id.exitLayout).setVisibility(View.VISIBLE);

        } else {

            try {
                // CrashReportHandler is given the existing default handler. The instanceof check
                // keeps repeated runs from stacking a second wrapper.
                Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
                if (!(currentHandler instanceof CrashReportHandler)) {
                    Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, currentHandler, null));
                }
            } catch (Throwable e) {
            }

            // Initialise the mobile ads SDK once
            AdsInitListener initListener = AdsInitListener.INSTANCE;
            we2 settingManager = we2.c();
            // Guarded by the lock on we2.f and skipped whenever a_6 is already set.
            synchronized (we2.f) {
                if (settingManager.a_6 == null) {
                    try {
                        if (n9.b_4 == null) {
                            n9.b_4 = new n9();
                        }
                        n9.b_4.b(this, null);
                        (settingManager.a_6 = new kc2(oc2.j.b_4, this).b(this, false)).D2(new ef2(settingManager, initListener, null));
                        settingManager.a_6.N2(new s9());
                        settingManager.a_6.Q0();
                        settingManager.a_6.P6(null, new b.b.b.b.d.b_2<>(() -> settingManager.a(this)));
                        // The stored configuration is pushed through k5 only if its a or b differs
                        // from -1. A RemoteException there is logged and setup continues.
                        if (settingManager.c.a != -1 || settingManager.c.b != -1) {
                            try {
                                settingManager.a_6.k5(new sf2(settingManager.c));
                            } catch (RemoteException e) {
                                e_2.w2("Unable to set request configuration parcel.", e);
                            }
                        }
                        rg2.a(this);
                        // If this check passes, nothing more happens here. Otherwise a notice is
                        // logged, a cf2 is stored in d and a ye2 task is posted on sl.b_4. A
                        // RemoteException above skips the remaining steps and is logged.
                        if (!oc2.j.f.a(rg2.p2) && !settingManager.b().endsWith("0")) {
                            e_2.Y2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.d = new cf2(settingManager);
                            sl.b_4.post(new ye2(settingManager, initListener));
                        }
                    } catch (RemoteException e) {
                        e_2.F2("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            // Register the test devices
            ArrayList<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("YOUR_TEST_DEVICE_ID_1");
            testDeviceIds.add("YOUR_TEST_DEVICE_ID_2");
            ArrayList<String> deviceIds = new ArrayList<>();
            deviceIds.addAll(testDeviceIds);
            // The new configuration has -1 for a and b, so k5 runs only when the previous one held
            // another value in either field. The new one is stored either way.
            m configuration = new m(-1, -1, null, deviceIds, null);
            m previousConfiguration = settingManager.c;
            settingManager.c = configuration;
            if (settingManager.a_6 != null && (previousConfiguration.a != configuration.a || previousConfiguration.b != configuration.b)) {
                try {
                    settingManager.a_6.k5(new sf2(configuration));
                } catch (RemoteException e) {
                    e_2.w2("Unable to set request configuration parcel.", e);
                }
            }

            InterstitialAds interstitialAds = InterstitialAds.INSTANCE;
            // A new j replaces the one held by InterstitialAds.INSTANCE, which MainActivity uses
            // on its last back press. Failures are ignored.
            try {
                (interstitialAds.interstitialAd = new j(this)).d("YOUR_INTERSTITIAL_AD_UNIT_ID");
                interstitialAds.interstitialAd.c(new InterstitialAds.AdEventListener(null));
                interstitialAds.interstitialAd.b(AdViewHolder.createAdRequest());
            } catch (Throwable e) {
            }

            try {
                AppRaterDialog.showIfDue(this);
            } catch (Throwable e) {
            }

            // The entry layout is shown here, and the next onResume switches to the exit layout.
            startActivity(new Intent(this, MainActivity.class));

            findViewById(R.id.entryLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.exitLayout).setVisibility(View.GONE);

        }

        // Set on both paths, so the next resume takes the exit branch.
        started = true;
    }

    public void onRateClick(View v) {
        AppRaterDialog.showNow(this);
    }

    public void onAdvertisementClick(View v) {
        startActivity(new Intent(this, InterstitialActivity.class));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity does not repeat the setup or start another MainActivity.
        outState.putBoolean("is_started", started);
    }

    public final void setupButton(int buttonId, int icon, View.OnClickListener listener) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(listener);
        // The icon goes in the top slot at its intrinsic size.
        if (icon != -1)
            button.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(this, icon), null, null);
    }

}
