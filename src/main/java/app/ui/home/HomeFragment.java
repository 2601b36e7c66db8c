/*
 * Start screen with two icons; tapping either one swaps in a RecipeListFragment for the matching
 * recipe kind. The fragment asks for an options menu and then hides its search, favourites-only
 * and sort items while it is shown.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.recipe.RecipeListFragment;
import app.util.AppHelper;

import com.extremeenjoy.samayal.R;

public class HomeFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onPrepareOptionsMenu below is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lyt_act_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.saivam_icon).setOnClickListener(this);
        view.findViewById(R.id.asaivam_icon).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The mode flag is true only when the tapped view is saivam_icon, so any other clicked
        // view, such as asaivam_icon, opens the other list.
        AppHelper.replaceFragment(getActivity(), RecipeListFragment.newInstance(view.getId() == R.id.saivam_icon), true);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // These three items belong to the list screen, so they are hidden here and restored only
        // by a fragment that shows them.
        menu.findItem(R.id.menu_search).setVisible(false);
        menu.findItem(R.id.menu_show_favourite_only).setVisible(false);
        menu.findItem(R.id.menu_sort_by_name).setVisible(false);
    }
}
