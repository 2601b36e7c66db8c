/*
 * Shows the home fragment on a fresh start and builds a banner ad view once per activity instance
 * in onStart. That view then gets c(), d() and destroyAdView from onPause, onResume and onDestroy.
 * Back presses pop the fragment back stack, can be blocked by a disabled WordSource fragment, and
 * on an empty stack try the shared InterstitialAds ad before default handling. The options menu
 * writes the IS_FAVOURITE_MODE and IS_SORT_BY_NAME preferences and asks listener to refresh or
 * refilter. Other entries open dialogs, share or feedback actions, or the two ad activities.
 */
package com.zenvodor.samayal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.AdViewHolder;
import app.ads.InterstitialAds;
import app.prefs.AppPrefs;
import app.share.AppActions;
import app.text.api.WordSource;
import app.ui.dialog.AboutDialog;
import app.ui.dialog.AppRaterDialog;
import app.ui.home.HomeFragment;
import app.ui.recipe.RecipeListFragment;
import app.util.AppHelper;

import b.b.b.b.a.g;

import com.extremeenjoy.samayal.R;
import com.zenvodor.commons.ad.InterstitialActivity;
import com.zenvodor.commons.ad.RewardedVideoActivity;

/**
 * The main activity of this app. It hosts the recipe fragments and the banner ad.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Null until the first onStart. It is set then even if building or loading the banner failed,
     * so later onStart calls do not retry.
     */
    public AdViewHolder adUtil;
    /**
     * When set, it must be a RecipeListFragment, since the menu handlers cast it to that class.
     */
    public FragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lyt_frg_main);

        // Runs only on a fresh start. On recreation nothing is passed to replaceFragment again.
        if (savedInstanceState != null) return;
        AppHelper.replaceFragment(this, new HomeFragment(), false);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Display ads

        if (adUtil == null) {
            // destroyAdView runs first on the fresh holder. Then its container and a new g view
            // with fixed size and ad unit are set, and the view is added to adLayout.
            AdViewHolder holder = new AdViewHolder(this);
            ViewGroup adLayout = findViewById(R.id.adLayout);
            try {
                holder.destroyAdView();
                holder.container = adLayout;
                (holder.adView = new g(holder.context)).setAdSize(b.b.b.b.a.e_2.l);
                holder.adView.setAdUnitId(AdViewHolder.adUnitId);
                adLayout.addView(holder.adView);
            } catch (Throwable e) {
                AppHelper.logError(holder.context, "Adutil error - includeAd", e);
            }
            // Loading has its own try block, so a failed setup and a failed load are logged under
            // separate tags. If adView was never created, this load throws and is logged too.
            try {
                holder.adView.b(AdViewHolder.createAdRequest());
            } catch (Throwable e) {
                AppHelper.logError(holder.context, "Adutil error - loadAd", e);
            }
            adUtil = holder;
        }
    }

    @Override
    public void onPause() {
        // The banner view gets c() before super.onPause and d() after super.onResume below;
        // failures are logged, not thrown.
        AdViewHolder holder = adUtil;
        if (holder != null) {
            b.b.b.b.a.h adView = holder.adView;
            if (adView != null) {
                try {
                    adView.c();
                } catch (Throwable e) {
                    AppHelper.logError(holder.context, "Adutil error - pauseAdView", e);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdViewHolder holder = adUtil;
        if (holder != null) {
            b.b.b.b.a.h adView = holder.adView;
            if (adView != null) {
                try {
                    adView.d();
                } catch (Throwable e) {
                    AppHelper.logError(holder.context, "Adutil error - resumeAdView", e);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (adUtil != null) adUtil.destroyAdView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get what our backstack knows
        int count = fragmentManager.getBackStackEntryCount();

        Fragment topFragment = null;
        // count - 1 is the most recent back stack entry. With an empty stack topFragment stays null
        // and the WordSource check is skipped.
        if (count > 0) {
            // Get the most recent fragment
            topFragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
        }
        // A WordSource fragment whose isEnabled() is false swallows the back press: nothing is
        // popped and the activity stays.
        if (topFragment instanceof WordSource) {
            if (!((WordSource) topFragment).isEnabled()) {
                return;
            }
        }
        // Make sure we have fragments on the back stack
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // With entries left, back only pops the latest; two entries become one and the
            // activity stays open.
            fragmentManager.popBackStack();
        } else {
            // On an empty back stack, f() is called on the shared interstitial only if it exists
            // and a() returns true. Errors are ignored, and default back handling runs afterwards.
            InterstitialAds interstitialAds = InterstitialAds.INSTANCE;
            try {
                if (interstitialAds.interstitialAd != null && interstitialAds.interstitialAd.a()) {
                    interstitialAds.interstitialAd.f();
                }
            } catch (Throwable e) {
            }
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        final CheckBox favCheckBox = (CheckBox) menu.findItem(R.id.menu_show_favourite_only).getActionView();
        favCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            AppPrefs.putBoolean("IS_FAVOURITE_MODE", isChecked);
            if (listener != null) {
                ((RecipeListFragment) listener).refresh();
            }
        });

        // The change listener is already attached, so restoring a saved true state fires it. That
        // writes the same value back and refreshes the list when listener is set.
        favCheckBox.setChecked(AppPrefs.getBoolean("IS_FAVOURITE_MODE", false));

        menu.findItem(R.id.menu_sort_by_name).setChecked(AppPrefs.getBoolean("IS_SORT_BY_NAME",false));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Re-synced each time the menu is prepared, so the check mark follows the stored
        // preference.
        if(menu.findItem(R.id.menu_sort_by_name)!=null) menu.findItem(R.id.menu_sort_by_name).setChecked(AppPrefs.getBoolean("IS_SORT_BY_NAME", false));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Returning false leaves the search and favourite items to default handling.
            case R.id.menu_search: {
                return false;
            }
            case R.id.menu_sort_by_name: {
                // Toggles and stores the new state. An unchecked item becomes checked, stores true
                // and toasts "Sort By Name"; a checked one stores false and toasts "Sort By
                // Category".
                item.setChecked(!item.isChecked());
                AppPrefs.putBoolean("IS_SORT_BY_NAME", item.isChecked());
                if (listener != null) {
                    ((RecipeListFragment) listener).applyFilters();
                }

                AppActions.showToast(this, "Sort By " + ((item.isChecked()) ? "Name" : "Category"), Toast.LENGTH_LONG);
                return true;
            }
            case R.id.menu_show_favourite_only: {
                return false;
            }
            case R.id.menu_about_app: {

                new AboutDialog(this).show();
                return true;
            }
            case R.id.menu_feedback: {
                AppActions.sendFeedback(this);
                return true;
            }
            case R.id.menu_share_this_app: {
                AppActions.shareApp(this);
                return true;
            }
            case R.id.menu_rate_this_app: {
                AppRaterDialog.showNow(this);
                return true;
            }
            case R.id.menu_rewarded_video: {
                startActivity(new Intent(this, RewardedVideoActivity.class));
                return true;
            }
            case R.id.menu_advertisement: {
                startActivity(new Intent(this, InterstitialActivity.class));
                return true;
            }
        }
        // Unmatched items are reported as handled.
        return true;
    }

    /**
     * Has no methods; the menu code casts listener to RecipeListFragment to call into it.
     */
    public interface FragmentListener {
    }

}
