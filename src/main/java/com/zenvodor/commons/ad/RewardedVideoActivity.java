/*
 * Runs a rewarded ad screen. onCreate gets the ad object from we2.c(), attaches a callback and
 * starts the first load. The showRewardedAd button calls a0 only after X() returns true. Every
 * load puts up a blocking progress dialog, which the D0 callback, a 30-second timer or onDestroy
 * closes. E0 sets the UNLOCK_REWARDED_RECIPE preference, and s0 starts the next load. The ad's
 * internals are only touched under the lock on its c field, and calls on its a field are skipped
 * when a is null.
 */
package com.zenvodor.commons.ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdViewHolder;
import app.prefs.AppPrefs;
import app.share.AppActions;

import b.b.b.b.a.y.b_2;
import b.b.b.b.a.y.c_2;
import b.b.b.b.c.q.e_2;
import b.b.b.b.f.a.te2;
import b.b.b.b.f.a.ub2;
import b.b.b.b.f.a.we2;
import b.b.b.b.f.a.wf;
import b.b.b.b.f.a.xf;
import b.b.b.b.f.a.zf;

import com.extremeenjoy.samayal.R;

public class RewardedVideoActivity extends Activity {

    public b_2 rewardedAd;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from setup is swallowed, so a failure leaves the screen open without an
        // ad. If the failure comes before the last line of setupRewardedAd, the button gets no
        // click handler.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.lyt_ad_rewardedvideo);
            setupRewardedAd();
        } catch (Throwable e) {
        }
    }

    public final void setupRewardedAd() {
        rewardedAd = we2.c().a(this);
        c_2 listener = new c_2() {
            @Override
            public void E0(wf reward) {
                // Reward the user.
                AppPrefs.putBoolean("UNLOCK_REWARDED_RECIPE", true);
                // The preference is written before the dialog is built, so the unlock is kept even
                // when showing the dialog throws IllegalStateException.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RewardedVideoActivity.this);
                    builder.setMessage("Congratulations! New recipes unlocked!");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                } catch (IllegalStateException e) {
                }
            }

            @Override
            public void H() {
            }

            @Override
            public void s0() {
                // Each s0 starts a new load, which also puts up a fresh progress dialog.
                loadRewardedAd();
            }

            @Override
            public void j0(int errorCode) {
            }

            @Override
            public void u0() {
            }

            @Override
            public void D0() {
                // Only the most recent dialog is reachable here; earlier ones close through their
                // own 30-second timer.
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    try {
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void v0() {
            }

            @Override
            public void F() {
            }
        };
        zf rewarded = (zf) rewardedAd;
        // The listener is stored in d.b, and d is passed to c0 when a is present. A
        // RemoteException is only logged, so the load below still runs.
        synchronized (rewarded.c) {
            rewarded.d.b = listener;
            if (rewarded.a != null) {
                try {
                    rewarded.a.c0(rewarded.d);
                } catch (RemoteException e) {
                    e_2.Q2("#007 Could not call remote method.", e);
                }
            }
        }
        loadRewardedAd();

        findViewById(R.id.showRewardedAd).setOnClickListener(this::showRewardedAd);
    }

    @Override
    public void onDestroy() {
        AppActions.dismissProgress(progressDialog);
        super.onDestroy();
    }

    public final void loadRewardedAd() {
        // The dialog is indeterminate with an empty title, and its timer dismisses it even if no
        // callback arrives. The field lets D0 and onDestroy reach it.
        ProgressDialog dialog = ProgressDialog.show(this, "", "Please wait...", true);
        new Handler().postDelayed(() -> AppActions.dismissProgress(dialog), 30000L);
        progressDialog = dialog;
        zf rewarded = (zf) rewardedAd;
        // The request's a field is combined with rewarded.b by ub2.a and sent with the ad unit
        // string through o4. When a is null the dialog still shows but nothing is sent.
        te2 requestParcel = AdViewHolder.createAdRequest().a;
        synchronized (rewarded.c) {
            if (rewarded.a != null) {
                try {
                    rewarded.a.o4(new xf(ub2.a(rewarded.b, requestParcel), "YOUR_REWARDED_AD_UNIT_ID"));
                } catch (RemoteException e) {
                    e_2.Q2("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public void showRewardedAd(View v) {
        zf rewarded = (zf) rewardedAd;
        boolean loaded;
        // The lock is released between the two blocks, so a is checked for null again before a0. A
        // RemoteException in the check leaves loaded false.
        synchronized (rewarded.c) {
            loaded = false;
            if (rewarded.a != null) {
                try {
                    loaded = rewarded.a.X();
                } catch (RemoteException e) {
                    e_2.Q2("#007 Could not call remote method.", e);
                }
            }
        }
        if (loaded) {
            synchronized (rewarded.c) {
                if (rewarded.a != null) {
                    try {
                        rewarded.a.a0();
                    } catch (RemoteException e) {
                        e_2.Q2("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }
}
