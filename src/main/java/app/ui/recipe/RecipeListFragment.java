/*
 * Lists recipes of one kind and narrows them by favourites, by a tag picked from the FAB popup and
 * by typed search words. The searchQuery and filterTag fields are shared state, written by
 * SearchQueryListener, the FAB handler and back handling, and each of these calls applyFilters
 * afterwards. applyFilters rebuilds the recipes field from the full static set on every call, and
 * the RecyclerView adapter reads that field directly. onViewCreated sets up the views that
 * applyFilters touches, and onResume, which follows it, does the first fill.
 */
package app.ui.recipe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.prefs.AppPrefs;
import app.recipe.model.Recipe;
import app.share.AppActions;
import app.text.api.WordSource;
import app.text.words.AsaivamRecipes;
import app.text.words.PrimaryWordList;
import app.text.words.SaivamRecipes;
import app.text.words.SecondaryWordList;
import app.util.AppHelper;

import com.extremeenjoy.samayal.R;
import com.zenvodor.samayal.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RecipeListFragment extends Fragment implements MainActivity.FragmentListener, WordSource {

    /**
     * Holds the current filtered list and is replaced on every applyFilters call.
     */
    public List<Recipe> recipes;
    public RecipeListAdapter adapter;
    public RecyclerView recipeList;
    public TextView emptyView;
    public SearchView searchView;

    /**
     * True for the SAIVAM list. It is set from the "type" argument, and missing arguments give
     * false.
     */
    public boolean saivamMode = true;

    /**
     * Raw text from the search box; null means no search filter.
     */
    public String searchQuery;
    /**
     * Word chosen from the FAB popup; null means no tag filter.
     */
    public String filterTag;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // If the search item has no action view, or the lookup throws (for example because the
        // action view is not this SearchView class), the search item is hidden.
        try {
            MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
            searchView = (SearchView) searchMenuItem.getActionView();
            if (searchView == null) {
                searchMenuItem.setVisible(false);
            } else {
                // The searchView field kept here is the one that onFabMenuItemSelected clears.
                searchView.setOnQueryTextListener(new SearchQueryListener(this));
            }
        } catch (Throwable t) {
            menu.findItem(R.id.menu_search).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFilters();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arg = getArguments();
        this.saivamMode = arg != null && arg.getBoolean("type", false);
        this.recipeList = view.findViewById(R.id.recipeList);
        this.emptyView = view.findViewById(R.id.empty);
        this.recipeList.setBackgroundColor(this.saivamMode ? -3349044 : -13108);
        // The adapter is kept in a field so that applyFilters can notify it.
        this.recipeList.setAdapter(this.adapter = new RecipeListAdapter());
        this.recipeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.recipeList.scrollToPosition(0);
        this.recipeList.addItemDecoration(new DividerItemDecoration(this.recipeList.getContext(), DividerItemDecoration.VERTICAL));
        view.findViewById(R.id.fab).setOnClickListener((View fabView) -> {
            PopupMenu popupMenu = new PopupMenu(getActivity(), fabView);
            Menu menu = popupMenu.getMenu();
            // In SAIVAM mode the popup words come from SecondaryWordList, otherwise from
            // PrimaryWordList.
            for (String item : saivamMode? SecondaryWordList.words: PrimaryWordList.words) {
                // Item ids are the word's hashCode. The handler reads only the title, so two words
                // with equal hashes still work.
                menu.add(0, item.hashCode(), 0, item).setIcon(android.R.drawable.ic_menu_gallery);
            }
            popupMenu.setOnMenuItemClickListener(new FabMenuItemClickListener(this));
            popupMenu.show();
        });
        ((MainActivity) this.getActivity()).listener = this;
    }

    public final void applyFilters() {
        // Each call starts from a fresh copy, so filters never compound across calls and removals
        // below never touch the static source. While recipes are locked, 50 recipes shrink to
        // indexes 0 to 39.
        this.recipes = new ArrayList<>(saivamMode ?
                SaivamRecipes.recipes : AsaivamRecipes.recipes);
        // the last ten recipes stay hidden until they are unlocked
        if (!AppPrefs.getBoolean("UNLOCK_REWARDED_RECIPE", false))
            this.recipes = this.recipes.subList(0, this.recipes.size() - 10);
        boolean isFavouritesEnabled = AppPrefs.getBoolean("IS_FAVOURITE_MODE", false);
        // The toast shows on every call while favourite mode is on, including each search
        // keystroke and each resume.
        if(isFavouritesEnabled)
            AppActions.showToast(getActivity(),"Favourite Mode Enabled", Toast.LENGTH_LONG);
        boolean shouldFilterByTag = this.filterTag != null;
        boolean shouldFilterBySearch = this.searchQuery != null;
        // An empty query yields no words, so nothing is removed. Splitting on single spaces turns
        // "dal  rice" into "dal", "" and "rice", and the empty word matches every recipe.
        String[] searchWords = shouldFilterBySearch ? TextUtils.split(this.searchQuery, " ") : null;
        ListIterator<Recipe> recipeListIterator = this.recipes.listIterator();
        while (recipeListIterator.hasNext()) {
            Recipe recipe = recipeListIterator.next();
            // The title check for the tag is a case-sensitive substring test, while the tag check
            // needs an exact element match.
            if ((isFavouritesEnabled && !recipe.isFavourite())
                    || (shouldFilterByTag && !recipe.title.contains(this.filterTag) && !Arrays.asList(recipe.tags).contains(this.filterTag))) {
                recipeListIterator.remove();
                continue;
            }
            if (shouldFilterBySearch && searchWords != null) {
                for (String word : searchWords) {
                    // Every word must match, either in searchText ignoring case or in the title as
                    // a case-sensitive substring. For "Dal Rice", a recipe is dropped if its
                    // searchText lacks "rice" and its title lacks "Rice"; the break keeps one
                    // recipe from being removed twice through the iterator.
                    if (!recipe.searchText.toLowerCase().contains(word.toLowerCase()) && !recipe.title.contains(word)) {
                        recipeListIterator.remove();
                        break;
                    }
                }
            }
        }

        // Sorting uses compareTo, so titles come in case-sensitive order; without the preference,
        // the source order stays.
        if (AppPrefs.getBoolean("IS_SORT_BY_NAME", false)) {
            Collections.sort(this.recipes);
        }

        if (this.adapter != null) {
            // The whole list object was replaced, so only a full data-set change notice fits.
            this.adapter.notifyDataSetChanged();
        }

        // Exactly one of the list and the empty view is visible after each pass.
        if (this.recipes.isEmpty()) {
            this.recipeList.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.recipeList.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
    }

    public static RecipeListFragment newInstance(boolean saivamMode) {
        Bundle args = new Bundle();
        args.putBoolean("type", saivamMode);
        RecipeListFragment fragment = new RecipeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lyt_frg_recipe_list, container, false);
    }

    public boolean onFabMenuItemSelected(MenuItem item) {
        Log.d("RecipeApp", "Fab clicked - " + item.getTitle());
        // Choosing a word clears the search text, and false means setQuery does not submit. The
        // search box is null when the search item has none. Once set, the tag stays in force for
        // later searches and resumes.
        searchQuery = null;
        if (this.searchView != null) this.searchView.setQuery(null, false);
        // The tag is the popup item's title, which is the word text added when the FAB menu was
        // built.
        filterTag = item.getTitle().toString();
        applyFilters();
        return true;
    }

    public void refresh(){
        // Same work as applyFilters, exposed under this name for callers outside the fragment.
        applyFilters();
    }

    /**
     * Back first clears a tag chosen from the FAB and shows the whole list again; only then may it
     * leave this screen.
     */
    @Override
    public boolean isEnabled() {
        // Returns true only when no tag is set. With a tag set, the first back press clears it and
        // returns false, and the next one returns true.
        if (filterTag == null) return true;
        filterTag = null;
        applyFilters();
        return false;
    }

    /**
     * Holds one row's views and the recipe bound to it. The listeners read the recipe field when
     * an event fires, so they follow each rebinding.
     */
    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CheckBox favouriteCheck;
        public Recipe recipe;

        public void onFavouriteChanged(CompoundButton buttonView, boolean isChecked) {
            // Only saves the flag and logs it, without re-filtering, so in favourite mode an
            // unticked row stays visible until the next applyFilters call.
            this.recipe.setFavourite(isChecked);
            AppHelper.logEvent(buttonView.getContext(), "Favourite-" + (isChecked ? "Checked" : "Unchecked"), this.recipe.title);
        }

        public RecipeViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.recipeNameTv);
            this.favouriteCheck = itemView.findViewById(R.id.favouriteChk);
            this.nameView.setOnClickListener((view) -> {
                // Opens the recipe bound to this holder at click time, not the one bound when the
                // holder was created.
                AppHelper.openFragment(getActivity(), RecipeFragment.newInstance(this.recipe));
            });
            this.favouriteCheck.setOnCheckedChangeListener(this::onFavouriteChanged);

        }
    }

    public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListFragment.RecipeViewHolder> {


        public int getItemCount() {
            // The count is read at call time, so it follows the latest applyFilters result.
            return  RecipeListFragment.this.recipes.size();
        }

        public void onBindViewHolder(RecipeViewHolder holder, int position) {
            Recipe recipe = RecipeListFragment.this.recipes.get(position);
            // The change listener is off while binding, so only the user's own ticks write the
            // flag and log an event.
            holder.recipe = recipe;
            holder.nameView.setText(recipe.title);
            holder.favouriteCheck.setOnCheckedChangeListener(null);
            holder.favouriteCheck.setChecked(recipe.isFavourite());
            holder.favouriteCheck.setOnCheckedChangeListener(holder::onFavouriteChanged);
        }

        @NonNull
        public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent with attachToRoot false, because RecyclerView attaches item
            // views itself.
            View itemView = LayoutInflater.from(RecipeListFragment.this.getActivity()).inflate(R.layout.lyt_lst_recipe_list_item, parent, false);
            return new RecipeViewHolder(itemView);
        }
    }
}
