/*
 * Static helpers shared by the screens: fragment swaps in MainActivity's container, logcat error
 * logging, Firebase Analytics events and a store search intent. Apart from the TAG constant, no
 * state is kept.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.extremeenjoy.samayal.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppHelper {
    public static final String TAG = "RecipeApp";

    /**
     * Shows the fragment in MainActivity's container. Its tag is also its back stack entry's name,
     * which is how MainActivity.onBackPressed finds the top fragment.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        // Using the class name means two fragments of the same class on the stack share one name.
        String name = fragment.getClass().getName();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment, name);
        if (addToBackStack) transaction.addToBackStack(name);
        // commit() schedules the swap for a later main-loop pass instead of doing it here, and it
        // throws if called after the activity has saved its state.
        transaction.commit();
    }

    public static void openFragment(FragmentActivity activity, Fragment fragment) {
        replaceFragment(activity, fragment, true);
    }

    public static void logError(Context context, String text, Throwable e) {
        // The throwable goes to Log.e along with the text; ReceptionActivityTest finds that same
        // object through ShadowLog.
        Log.e(TAG, text, e);
    }

    /**
     * Each event carries a single string parameter called value. For example, the interstitial
     * listener logs the name interstitial_ad with the value loaded.
     */
    public static void logEvent(Context context, String name, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    public static void logRecipe(Context context, String type, String title, String assetFile) {
        Bundle params = new Bundle();
        params.putString("type", type);
        params.putString("title", title);
        params.putString("assetFile", assetFile);
        FirebaseAnalytics.getInstance(context).logEvent("recipe", params);
    }

    /**
     * Opens the store's page of the app's publisher.
     */
    public static void openFreeApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Zenvodor")));
    }
}
