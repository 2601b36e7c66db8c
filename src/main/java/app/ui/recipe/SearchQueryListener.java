/*
 * Passes each change of search text into the RecipeListFragment's searchQuery and re-filters at
 * once. Submit returns false, which leaves the SearchView's default submit handling in place.
 */
package app.ui.recipe;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final RecipeListFragment fragment;

    public SearchQueryListener(RecipeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.searchQuery = newText;
        fragment.applyFilters();
        return true;
    }
}
