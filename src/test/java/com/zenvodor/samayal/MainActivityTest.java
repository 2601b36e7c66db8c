/*
 * Robolectric tests of MainActivity's navigation, banner lifecycle, menu items, sorting and
 * favourites. Most tests start from Screens.main(), open the list in saivam or asaivam mode, and
 * then check the top fragment, the list's recipes, shown dialogs, toasts or started intents. Sort
 * order and favourites are checked again on a fresh activity, so they must outlive the one that
 * set them.
 */
package com.zenvodor.samayal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdViewHolder;
import app.ads.InterstitialAds;
import app.text.words.SaivamRecipes;
import app.text.words.SecondaryWordList;
import app.ui.home.HomeFragment;
import app.ui.recipe.RecipeFragment;
import app.ui.recipe.RecipeListFragment;

import b.b.b.b.a.h;
import b.b.b.b.a.j;

import com.extremeenjoy.samayal.R;
import com.zenvodor.commons.ad.InterstitialActivity;
import com.zenvodor.commons.ad.RewardedVideoActivity;
import com.zenvodor.samayal.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeIconsOpenListInTheirMode() {
        MainActivity activity = Screens.main();
        assertTrue(Screens.top(activity) instanceof HomeFragment);
        // Back returns to the home fragment before the second list opens, so each mode is checked
        // on its own list.
        assertTrue(Screens.openList(activity, true).saivamMode);
        activity.onBackPressed();
        assertFalse(Screens.openList(activity, false).saivamMode);
    }

    @Test
    public void backPopsScreensClearsTagThenShowsInterstitialAndLeaves() {
        MainActivity activity = Screens.main();
        RecipeListFragment list = Screens.openList(activity, true);
        // Tapping a row's name puts a RecipeFragment on top; back pops it and leaves the list on
        // top again.
        Screens.row(list, 0).findViewById(R.id.recipeNameTv).performClick();
        assertTrue(Screens.top(activity) instanceof RecipeFragment);
        activity.onBackPressed();
        assertTrue(Screens.top(activity) instanceof RecipeListFragment);

        list = (RecipeListFragment) Screens.top(activity);
        // While recipes are locked, three saivam recipes show and only sambar matches சாம்பார், so
        // the filter leaves one.
        Screens.chooseFabWord(list, SecondaryWordList.words.indexOf("சாம்பார்"));
        assertEquals(1, list.recipes.size());
        // With a word filter set, back clears filterTag and brings the three rows back instead of
        // leaving the list; only the next back goes home.
        activity.onBackPressed();
        assertSame(list, Screens.top(activity));
        assertNull(list.filterTag);
        assertEquals(3, list.recipes.size());
        activity.onBackPressed();
        assertTrue(Screens.top(activity) instanceof HomeFragment);

        // With a requested interstitial in the shared field, back on the home screen makes its a()
        // false and finishes the activity.
        j interstitial = InterstitialAds.INSTANCE.interstitialAd = new j(activity);
        interstitial.b(AdViewHolder.createAdRequest());
        Screens.idle();
        activity.onBackPressed();
        assertFalse(interstitial.a());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screens.idle();
        // The banner sits in adLayout. Pause and resume flip its paused flag, and destroying the
        // activity marks it destroyed and leaves adLayout with no children.
        h banner = activity.adUtil.adView;
        ViewGroup adLayout = activity.findViewById(R.id.adLayout);
        assertSame(adLayout, banner.getParent());
        assertTrue(banner.loaded);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertEquals(0, adLayout.getChildCount());
    }

    @Test
    public void menuShowsAboutSharesMailsRatesAndOpensAdScreens() {
        MainActivity activity = Screens.main();
        Screens.clickMenu(activity, R.id.menu_about_app);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The about message carries the installed version name, which AboutDialog reads from the
        // package manager.
        assertTrue(((TextView) about.findViewById(android.R.id.message)).getText().toString().contains("Version 1.0"));

        Screens.clickMenu(activity, R.id.menu_share_this_app);
        // Share is checked by the suffix of its text, feedback only by its SENDTO action.
        assertTrue(Screens.chosen(activity).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.extremeenjoy.samayal"));
        Screens.clickMenu(activity, R.id.menu_feedback);
        assertEquals(Intent.ACTION_SENDTO, Screens.chosen(activity).getAction());
        Screens.clickMenu(activity, R.id.menu_rate_this_app);
        // The rate item shows a dialog other than the about dialog straight away.
        assertTrue(ShadowDialog.getLatestDialog() != about && ShadowDialog.getLatestDialog().isShowing());
        Screens.clickMenu(activity, R.id.menu_rewarded_video);
        // The last two items start the rewarded and interstitial screens by explicit class name.
        assertEquals(RewardedVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.clickMenu(activity, R.id.menu_advertisement);
        assertEquals(InterstitialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sortByNameTogglesOrderAndIsKept() {
        // Unlocking first makes all thirteen saivam recipes visible, so the whole sorted list can
        // be compared.
        app.prefs.AppPrefs.putBoolean("UNLOCK_REWARDED_RECIPE", true);
        MainActivity activity = Screens.main();
        RecipeListFragment list = Screens.openList(activity, true);
        List<String> sorted = new ArrayList<>(Screens.titles(SaivamRecipes.recipes));
        // Collections.sort uses natural String order, comparing UTF-16 code units, not locale
        // collation.
        Collections.sort(sorted);

        Screens.clickMenu(activity, R.id.menu_sort_by_name);
        assertEquals("Sort By Name", ShadowToast.getTextOfLatestToast());
        assertEquals(sorted, Screens.titles(list.recipes));
        assertTrue(Screens.menu(activity).findItem(R.id.menu_sort_by_name).isChecked());

        // A new activity opens the list already sorted by name, so the choice outlives the
        // activity that made it.
        list = Screens.openList(Screens.main(), true);
        assertEquals(sorted, Screens.titles(list.recipes));

        // A second click switches back and restores the order declared in SaivamRecipes.
        Screens.clickMenu(list.getActivity(), R.id.menu_sort_by_name);
        assertEquals("Sort By Category", ShadowToast.getTextOfLatestToast());
        assertEquals(Screens.titles(SaivamRecipes.recipes), Screens.titles(list.recipes));
    }

    @Test
    public void favouritesAreKeptAndFilterTheList() {
        MainActivity activity = Screens.main();
        RecipeListFragment list = Screens.openList(activity, false);
        List<String> shown = Screens.shownTitles(list);
        ((CheckBox) Screens.row(list, 1).findViewById(R.id.favouriteChk)).setChecked(true);
        // After finishing, a new activity shows row 1 ticked and row 0 not, so the favourite is
        // stored against that recipe.
        activity.finish();

        activity = Screens.main();
        list = Screens.openList(activity, false);
        assertTrue(((CheckBox) Screens.row(list, 1).findViewById(R.id.favouriteChk)).isChecked());
        assertFalse(((CheckBox) Screens.row(list, 0).findViewById(R.id.favouriteChk)).isChecked());

        // The favourites-only control is found as a CheckBox among the activity's views. Ticking
        // it leaves just the favourite and shows a toast; unticking restores the earlier titles in
        // their earlier order.
        CheckBox favouritesOnly = activity.findViewById(R.id.menu_show_favourite_only);
        assertNotNull(favouritesOnly);
        favouritesOnly.setChecked(true);
        assertEquals(Collections.singletonList(shown.get(1)), Screens.titles(list.recipes));
        assertEquals("Favourite Mode Enabled", ShadowToast.getTextOfLatestToast());
        favouritesOnly.setChecked(false);
        assertEquals(shown, Screens.titles(list.recipes));
    }
}
