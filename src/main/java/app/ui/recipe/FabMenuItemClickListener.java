/*
 * Forwards each word chosen in the FAB popup to its RecipeListFragment and always reports the
 * click as handled.
 */
package app.ui.recipe;

import androidx.appcompat.widget.PopupMenu;

import android.view.MenuItem;

public final class FabMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RecipeListFragment owner;
    public FabMenuItemClickListener(RecipeListFragment owner) {
        this.owner = owner;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        owner.onFabMenuItemSelected(item);
        return true;
    }
}
