/*
 * Robolectric tests of the recipe list and recipe screens: which recipes show while locked, the
 * list colour per mode, search and word filtering, the empty state, and how a recipe's rows are
 * typed and coloured. background() reads a ColorDrawable's colour, so it fails on a view with any
 * other kind of background.
 */
package com.zenvodor.samayal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;

import app.prefs.AppPrefs;
import app.recipe.model.SaivamRecipe;
import app.text.words.AsaivamRecipes;
import app.text.words.PrimaryWordList;
import app.text.words.SaivamRecipes;
import app.ui.recipe.RecipeFragment;
import app.ui.recipe.RecipeFragment.RecipeRow.RowType;
import app.ui.recipe.RecipeListFragment;
import app.util.AppHelper;

import com.extremeenjoy.samayal.R;
import com.zenvodor.samayal.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RecipeListTest {

    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void listHidesLastTenUntilUnlocked() {
        MainActivity activity = Screens.main();
        RecipeListFragment saivam = Screens.openList(activity, true);
        // Thirteen recipes with ten locked leave the first three in each mode. The two expected
        // background ints differ, so the modes are told apart by colour.
        assertEquals(Screens.titles(SaivamRecipes.recipes.subList(0, 3)), Screens.shownTitles(saivam));
        assertEquals(-3349044, background(saivam.recipeList));
        activity.onBackPressed();
        RecipeListFragment asaivam = Screens.openList(activity, false);
        assertEquals(Screens.titles(AsaivamRecipes.recipes.subList(0, 3)), Screens.shownTitles(asaivam));
        assertEquals(-13108, background(asaivam.recipeList));

        // Setting the unlock flag and calling refresh() shows every asaivam recipe without
        // building a new activity.
        AppPrefs.putBoolean("UNLOCK_REWARDED_RECIPE", true);
        asaivam.refresh();
        assertEquals(Screens.titles(AsaivamRecipes.recipes), Screens.titles(asaivam.recipes));
    }

    @Test
    public void searchMatchesEveryWordInSearchTextOrTitle() {
        AppPrefs.putBoolean("UNLOCK_REWARDED_RECIPE", true);
        RecipeListFragment list = Screens.openList(Screens.main(), true);
        // Every word must be found, ignoring case, so rice and breakfast together match only idli
        // and ven pongal.
        list.searchView.setQuery("Rice BREAKFAST", false);
        assertEquals(Arrays.asList("இட்லி", "வெண் பொங்கல்"), Screens.titles(list.recipes));
        // The English search text holds no Tamil, so this query matches through the title.
        list.searchView.setQuery("இட்லி", false);
        assertEquals(Collections.singletonList("இட்லி"), Screens.titles(list.recipes));
        // One word that matches nothing empties the result, which hides the list and shows the
        // empty view.
        list.searchView.setQuery("rice pizza", false);
        assertTrue(list.recipes.isEmpty());
        assertEquals(View.GONE, list.recipeList.getVisibility());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void fabWordKeepsRecipesHoldingIt() {
        AppPrefs.putBoolean("UNLOCK_REWARDED_RECIPE", true);
        RecipeListFragment list = Screens.openList(Screens.main(), false);
        // A word keeps recipes whose title contains it or whose tags include it; குழம்பு keeps the
        // mutton and karuvadu entries.
        Screens.chooseFabWord(list, PrimaryWordList.words.indexOf("குழம்பு"));
        assertEquals("குழம்பு", list.filterTag);
        assertTrue(list.recipes.size() > 1);
        for (app.recipe.model.Recipe recipe : list.recipes) {
            assertTrue(recipe.title.contains("குழம்பு") || Arrays.asList(recipe.tags).contains("குழம்பு"));
        }

        // With no search box, as when the search item has no action view, a word still filters.
        list.searchView = null;
        Screens.chooseFabWord(list, PrimaryWordList.words.indexOf("வறுவல்"));
        assertEquals("வறுவல்", list.filterTag);
    }

    @Test
    public void recipeShowsStyledRowsOnModeColour() {
        MainActivity activity = Screens.main();
        RecipeListFragment list = Screens.openList(activity, false);
        // The first letters of the row type names must read H, S, one or more I, then two or more
        // S, as in HSIISSS.
        Screens.row(list, 0).findViewById(R.id.recipeNameTv).performClick();
        RecipeFragment recipe = (RecipeFragment) Screens.top(activity);
        ListAdapter rows = recipe.getListAdapter();
        assertEquals(Color.RED, background(recipe.getListView()));
        assertEquals(AsaivamRecipes.recipes.get(0).title, ((RecipeFragment.RecipeRow) rows.getItem(0)).text);
        StringBuilder kinds = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            kinds.append(((RecipeFragment.RecipeRow) rows.getItem(i)).type.name().charAt(0));
        }
        assertTrue(kinds.toString(), kinds.toString().matches("HSI+SS+"));
        // Row 0 and row 1 get different backgrounds, while the list colour follows the mode: red
        // for asaivam, green for saivam.
        assertEquals(Color.GRAY, background(rows.getView(0, null, recipe.getListView())));
        assertEquals(Color.LTGRAY, background(rows.getView(1, null, recipe.getListView())));

        // A recipe whose asset file is missing still opens in the saivam colour. It shows three
        // rows, the third a SUB_HEADING, and logs UNABLE_TO_OPEN_RECIPE.
        AppHelper.openFragment(activity, RecipeFragment.newInstance(new SaivamRecipe("x", "missing.txt", "x")));
        recipe = (RecipeFragment) Screens.top(activity);
        assertEquals(Color.GREEN, background(recipe.getListView()));
        assertEquals(3, recipe.getListAdapter().getCount());
        assertEquals(RowType.SUB_HEADING, ((RecipeFragment.RecipeRow) recipe.getListAdapter().getItem(2)).type);
        assertTrue(Screens.logged("UNABLE_TO_OPEN_RECIPE"));
    }
}
