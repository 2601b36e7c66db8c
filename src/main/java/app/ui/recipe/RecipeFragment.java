/*
 * Shows one recipe as a list. The recipe comes from the fragment arguments, and its text asset is
 * loaded from a folder chosen by type and split into a title, ingredients and steps. These become
 * typed RecipeRow entries in order: a heading, an ingredients sub-heading, ingredient rows, a
 * steps sub-heading and step rows. RecipeStepAdapter then styles each row by its type, and
 * newInstance places the recipe in the arguments that onViewCreated reads.
 */
package app.ui.recipe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recipe.model.Recipe;
import app.recipe.model.Recipe.RecipeType;
import app.util.AppHelper;

import com.extremeenjoy.samayal.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class RecipeFragment extends ListFragment {
    public Recipe recipe;

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arg = getArguments();
        // Reads the object stored by newInstance under the key "recipe".
        recipe = (Recipe) (arg != null ? arg.getSerializable("recipe") : null);
        List<String> ingredients = new ArrayList<>();
        List<String> steps = new ArrayList<>();

        // If opening the asset throws, the title and both lists stay empty, so only a blank
        // heading and the two sub-headings are shown.
        String title = "";
        try {
            // SAIVAM recipes load from recipe/v/ and all others from recipe/nv/; for example, an
            // ASAIVAM recipe with assetFile "x.txt" opens recipe/nv/x.txt.
            String folderName = recipe.getType() == RecipeType.SAIVAM ? "recipe/v/" : "recipe/nv/";
            Scanner scan = new Scanner(getActivity().getAssets().open(folderName + recipe.assetFile), "UTF-8");
            // first line is the title, the second is skipped; a blank line separates ingredients from steps
            title = scan.nextLine();
            scan.nextLine();
            boolean isIngredient = true;
            while (scan.hasNextLine()) {
                String line = scan.nextLine();
                // Only an exactly empty line switches to steps, and later empty lines are dropped.
                // For example, body lines "Rice", "Salt", "", "Boil", "", "Serve" give ingredients
                // [Rice, Salt] and steps [Boil, Serve].
                if ("".equals(line)) {
                    isIngredient = false;
                } else {
                    if (isIngredient) ingredients.add(line);
                    else steps.add(line);
                }
            }
            scan.close();
        } catch (IOException e) {
            AppHelper.logError(null, "UNABLE_TO_OPEN_RECIPE", e);
        }
        // Logging has its own try so that a failure there cannot stop the rows from being built.
        try {
            AppHelper.logRecipe(getActivity(), recipe.getType().name(), title, recipe.assetFile);
        } catch (Exception e) {
            // ignore error
        }
        // Green for SAIVAM, red for every other type.
        getListView().setBackgroundColor(recipe.getType()==RecipeType.SAIVAM?Color.GREEN:Color.RED);
        List<RecipeRow> recipeRows = new ArrayList<>();
        recipeRows.add(new RecipeRow(RecipeRow.RowType.HEADING, title));
        recipeRows.add(new RecipeRow(RecipeRow.RowType.SUB_HEADING, getString(R.string.incredients)));
        for (String ingredient : ingredients) {
            recipeRows.add(new RecipeRow(RecipeRow.RowType.INGREDIENT, ingredient));
        }
        recipeRows.add(new RecipeRow(RecipeRow.RowType.SUB_HEADING, getString(R.string.steps)));
        for (String step : steps) {
            recipeRows.add(new RecipeRow(RecipeRow.RowType.STEP, step));
        }
        // The adapter starts empty and rows are added after it is attached; ArrayAdapter.addAll
        // then notifies the list by default.
        RecipeStepAdapter listAdapter = new RecipeStepAdapter(this, getActivity(), R.layout.lyt_lst_recipe_item);
        setListAdapter(listAdapter);
        listAdapter.addAll(recipeRows);
    }

    /**
     * The recipe travels as a Serializable in the arguments, which Android keeps when it recreates
     * the fragment.
     */
    public static RecipeFragment newInstance(Recipe recipe) {
        Bundle args = new Bundle();
        args.putSerializable("recipe", recipe);
        RecipeFragment fragment = new RecipeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onPrepareOptionsMenu below to hide the list-only menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lyt_frg_recipe, container, false);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_search).setVisible(false);
        menu.findItem(R.id.menu_show_favourite_only).setVisible(false);
        menu.findItem(R.id.menu_sort_by_name).setVisible(false);
    }

    /**
     * One display line of the recipe; RecipeStepAdapter picks the background and text style from
     * its type alone.
     */
    public static class RecipeRow {
        public String text;
        public RecipeRow.RowType type;

        public RecipeRow(RecipeRow.RowType type, String text) {
            this.type = type;
            this.text = text;
        }

        public static enum RowType {
            HEADING,
            SUB_HEADING,
            INGREDIENT,
            STEP
        }
    }

    /**
     * Kept as the row view's tag so that a reused view finds its TextView without another lookup.
     */
    public static class RecipeRowHolder {
        public TextView textView;
    }
}
