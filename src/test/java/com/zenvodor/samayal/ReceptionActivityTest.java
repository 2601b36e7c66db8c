/*
 * Robolectric tests of the launch screen: what it sets up on first start, its buttons, the rate
 * prompt's launch counting and the crash handler chain. A @Before step clears we2.c().a_6 and the
 * shared interstitial so each test begins like a first launch. launch() builds a full activity and
 * idles the main looper so that posted work has run before any assertion.
 */
package com.zenvodor.samayal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.InterstitialAds;

import b.b.b.b.f.a.we2;

import com.extremeenjoy.samayal.R;
import com.zenvodor.commons.ad.InterstitialActivity;
import com.zenvodor.samayal.ui.activity.MainActivity;
import com.zenvodor.samayal.ui.activity.ReceptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReceptionActivityTest {

    @Before
    public void freshProcess() {
        we2.c().a_6 = null;
        InterstitialAds.INSTANCE.interstitialAd = null;
    }

    ReceptionActivity launch() {
        ReceptionActivity activity = Robolectric.buildActivity(ReceptionActivity.class).setup().get();
        Screens.idle();
        return activity;
    }

    @Test
    public void launchSetsUpAdsAndOpensMain() {
        ActivityController<ReceptionActivity> controller = Robolectric.buildActivity(ReceptionActivity.class).setup();
        ReceptionActivity activity = controller.get();
        // Idling lets the initialisation callback and the first interstitial request finish before
        // they are checked.
        Screens.idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.entryLayout).getVisibility());
        // The first start installs CrashReportHandler as the default handler, logs the launch
        // event, fills InterstitialAds.INSTANCE and starts MainActivity.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof app.crash.CrashReportHandler);
        assertTrue(we2.c().a_6.initialised);
        assertTrue(Screens.logged("Mobile ads initialisation completed"));
        assertTrue(Screens.logged("event launch"));
        assertTrue(InterstitialAds.INSTANCE.interstitialAd.a());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Returning after a stop swaps the entry layout for the exit layout and starts nothing, so
        // MainActivity is opened only on the first start.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exitLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.entryLayout).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buttonsShareMailRateAndOpenStore() {
        ReceptionActivity activity = launch();
        // The MainActivity intent queued at launch is taken off first, so each later
        // getNextStartedActivity returns what the click started.
        shadowOf(activity).getNextStartedActivity();

        activity.findViewById(R.id.shareBtn).performClick();
        assertTrue(Screens.chosen(activity).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.extremeenjoy.samayal"));
        activity.findViewById(R.id.feedbackBtn).performClick();
        Intent mail = Screens.chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto: URI means no recipient is preset.
        assertEquals("mailto:", mail.getDataString());
        activity.findViewById(R.id.freeAppsBtn).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        activity.findViewById(R.id.advertisementBtn).performClick();
        assertEquals(InterstitialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rateBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratePromptIsDueAfterLaunchesUntilRatedOrNever() {
        launch();
        launch();
        // Two launches show no dialog; the third reaches LAUNCHES_UNTIL_PROMPT and shows the
        // prompt.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        ReceptionActivity third = launch();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The queued MainActivity intent is drained so the next intent read is the store page that
        // Rate opened.
        shadowOf(third).getNextStartedActivity();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("market://details?id=com.extremeenjoy.samayal", shadowOf(third).getNextStartedActivity().getDataString());

        launch();
        // Rate set the stop flag, so a fourth launch adds no dialog and the count of shown dialogs
        // stays at one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateLaterAsksAgainAndNeverStops() {
        launch();
        launch();
        launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Later resets the count to zero, so launches four and five stay silent and the sixth, the
        // third since the reset, prompts again.
        Screens.idle();
        launch();
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) again).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button sets the stop flag, so two more launches add no dialog.
        Screens.idle();
        launch();
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void crashIsLoggedThenHandedOn() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // The recording handler is installed before launch so that CrashReportHandler keeps it as
        // the handler to pass on to. finally restores the original so other tests keep theirs.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        try {
            launch();
            RuntimeException crash = new RuntimeException("boom");
            // Calling the now-default handler must log the very same throwable object and then
            // reach the recording handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn[0]);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable == crash));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
