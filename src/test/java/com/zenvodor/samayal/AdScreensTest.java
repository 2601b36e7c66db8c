/*
 * Robolectric tests for the interstitial and rewarded ad screens, driving the main looper by hand
 * to check button labels, reload timing and lifecycle handling. Each test also checks the state
 * right after setup() and an idle.
 */
package com.zenvodor.samayal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.TextView;

import app.prefs.AppPrefs;

import b.b.b.b.a.j;
import b.b.b.b.f.a.wf;
import b.b.b.b.f.a.zf;

import com.extremeenjoy.samayal.R;
import com.zenvodor.commons.ad.InterstitialActivity;
import com.zenvodor.commons.ad.RewardedVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Test
    public void interstitialShowsFirstAdThenNextOnClick() {
        ActivityController<InterstitialActivity> screen = Robolectric.buildActivity(InterstitialActivity.class).setup();
        InterstitialActivity activity = screen.get();
        Screens.idle();
        // After idling, firstLoad is false and a() on the held j is true, which is when the button
        // reads Next.
        assertFalse(activity.firstLoad);
        j next = activity.interstitialAd;
        assertTrue(next.a());
        assertEquals("Next", activity.nextButton.getText().toString());

        // The click makes a() false at once. The Loading label and the disabled button only appear
        // after one queued task runs, so runOneTask must come before those checks.
        activity.nextButton.performClick();
        assertFalse(next.a());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("Loading", activity.nextButton.getText().toString());
        assertFalse(activity.nextButton.isEnabled());
        Screens.idle();
        assertEquals("Next", activity.nextButton.getText().toString());
        // The reload puts a new j in interstitialAd, so a reference taken before the click is
        // stale.
        assertNotSame(next, activity.interstitialAd);
        assertTrue(activity.interstitialAd.a());

        // A failed request retries a second later without holding up the screen.
        next = activity.interstitialAd;
        // Calling b(2) on the listener must return within half a second, which shows the retry is
        // posted and not waited for. Idling one second then runs it, and a new j replaces the old
        // one.
        long start = System.nanoTime();
        next.listener.b(2);
        assertTrue(System.nanoTime() - start < 500_000_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame(next, activity.interstitialAd);

        // A reload skipped while the screen was stopped starts when it comes back.
        activity.nextButton.performClick();
        // The click starts a reload that the stop interrupts. After the screen restarts and idles,
        // an ad is ready and the button is enabled again.
        screen.pause().stop();
        Screens.idle();
        screen.start().resume();
        Screens.idle();
        assertTrue(activity.interstitialAd.a());
        assertTrue(activity.nextButton.isEnabled());
    }

    @Test
    public void rewardedAdLoadsShowsAndRewardUnlocks() throws RemoteException {
        RewardedVideoActivity activity = Robolectric.buildActivity(RewardedVideoActivity.class).setup().get();
        Screens.idle();
        ProgressDialog first = activity.progressDialog;
        assertFalse(first.isShowing());
        zf rewarded = (zf) activity.rewardedAd;
        assertTrue(rewarded.a.X());

        // The first click makes rewarded.a.X() false. The second shows a new progress dialog, so
        // two dialogs have now been shown and progressDialog is a different object.
        activity.findViewById(R.id.showRewardedAd).performClick();
        assertFalse(rewarded.a.X());
        activity.findViewById(R.id.showRewardedAd).performClick();
        Screens.idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertNotSame(first, activity.progressDialog);
        assertFalse(AppPrefs.getBoolean("UNLOCK_REWARDED_RECIPE", false));

        // Passing a wf built from "recipes" and 1 into E0 sets the unlock flag and puts the
        // congratulation text in the latest dialog.
        rewarded.d.b.E0(new wf("recipes", 1));
        assertTrue(AppPrefs.getBoolean("UNLOCK_REWARDED_RECIPE", false));
        assertEquals("Congratulations! New recipes unlocked!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
