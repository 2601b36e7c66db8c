/*
 * Static helpers the Robolectric tests use to build MainActivity, drain the main looper, and reach
 * into its fragments, menus, popups, list rows, started intents and logs. Clicks and fragment
 * transactions post work to the main looper, which runs it only when drained, so helpers call
 * idle() before reading or after acting. openList clicks an icon and then reads the fragment
 * container through top(). row() and shownTitles() lay the list out first, because a ListView has
 * no child views until it is laid out.
 */
package com.zenvodor.samayal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.recipe.model.Recipe;
import app.ui.recipe.RecipeListFragment;

import com.extremeenjoy.samayal.R;
import com.zenvodor.samayal.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens as a user would, for the tests. */
final class Screens {

    static MainActivity main() {
        // setup() takes the activity from create through resume and makes it visible, so its
        // views, fragments and menu exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment top(FragmentActivity activity) {
        // Without draining, a transaction committed by an earlier click may not have run yet, and
        // the container would still hold the old fragment.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static RecipeListFragment openList(MainActivity activity, boolean saivam) {
        idle();
        activity.findViewById(saivam ? R.id.saivam_icon : R.id.asaivam_icon).performClick();
        // The cast throws ClassCastException if the click did not leave a RecipeListFragment in
        // the container.
        return (RecipeListFragment) top(activity);
    }

    /** Opens the list's FAB popup and picks the word at that index. */
    static void chooseFabWord(RecipeListFragment list, int index) {
        list.getView().findViewById(R.id.fab).performClick();
        // The popup is the latest one the application opened, which is the one the FAB click just
        // showed; the cast expects its content to be a ListView.
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The row view is passed as null and the id as 0, so only the position reaches the item
        // listener.
        popup.performItemClick(null, index, 0);
    }

    /** The action bar's menu, as the activity filled it. */
    static Menu menu(Activity activity) {
        // Expects the action bar to be a Toolbar under AppCompat's action_bar id, as AppCompat's
        // own decor sets it up.
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    static void clickMenu(Activity activity, int id) {
        menu(activity).performIdentifierAction(id, 0);
        idle();
    }

    /** The intent inside the chooser that the activity started last. */
    static Intent chosen(Activity activity) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // gives the next one; with none queued it is null and the next line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The list's row view at that position, after laying the list out. */
    static View row(RecipeListFragment fragment, int position) {
        // Measuring with 0, 0 is UNSPECIFIED; the tall 100000-pixel layout lets the list create a
        // child for each row, so child index equals adapter position while the list sits at the
        // top, e.g. position 3 is the fourth row, or null if there are fewer.
        fragment.recipeList.measure(0, 0);
        fragment.recipeList.layout(0, 0, 1000, 100000);
        return fragment.recipeList.getChildAt(position);
    }

    /** The titles shown in the list's rows. */
    static List<String> shownTitles(RecipeListFragment fragment) {
        // Called only to lay the list out; the returned row is not needed.
        row(fragment, 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fragment.recipeList.getChildCount(); i++) {
            titles.add(((TextView) fragment.recipeList.getChildAt(i).findViewById(R.id.recipeNameTv)).getText().toString());
        }
        return titles;
    }

    static List<String> titles(List<Recipe> recipes) {
        List<String> titles = new ArrayList<>();
        for (Recipe recipe : recipes) titles.add(recipe.title);
        return titles;
    }

    static boolean logged(String text) {
        // Substring match against every message logged so far in the test, under any tag.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
