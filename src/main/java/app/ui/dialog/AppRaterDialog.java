/*
 * Counts launches in AppPrefs and prompts once the count reaches three, then on every later call
 * until the user picks Rate or Never. Later restarts the count from zero.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AppPrefs;

import com.extremeenjoy.samayal.R;

/**
 * Asks the user to rate the app once a few launches have passed, until rated or told never.
 */
public class AppRaterDialog {
    public static final int LAUNCHES_UNTIL_PROMPT = 3;

    public static void showIfDue(Activity activity) {
        if (AppPrefs.getBoolean("RATER_DONT_SHOW_AGAIN", false)) return;
        // The count is raised before the check. With a stored 2, this call stores 3 and shows the
        // prompt; starting from nothing, the first two calls stay silent.
        int launches = AppPrefs.getInt("RATER_LAUNCH_COUNT", 0) + 1;
        AppPrefs.putInt("RATER_LAUNCH_COUNT", launches);
        if (launches >= LAUNCHES_UNTIL_PROMPT) showNow(activity);
    }

    public static void showNow(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + appName)
                .setMessage("If you enjoy " + appName + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", (dialog, which) -> {
                    // The flag is written before the store page is opened, so the prompt stays off
                    // even if starting that activity throws.
                    AppPrefs.putBoolean("RATER_DONT_SHOW_AGAIN", true);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNeutralButton("Later", (dialog, which) -> AppPrefs.putInt("RATER_LAUNCH_COUNT", 0))
                .setNegativeButton("Never", (dialog, which) -> AppPrefs.putBoolean("RATER_DONT_SHOW_AGAIN", true))
                .show();
    }
}
