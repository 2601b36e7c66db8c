/*
 * Builds an alert once, in the constructor, with the app name as its title and the installed
 * version name in its message. show() can then be called any number of times on the same dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.extremeenjoy.samayal.R;

public class AboutDialog {
    public final AlertDialog dialog;

    public AboutDialog(Activity activity) {
        String version = "";
        try {
            // If the package lookup throws, version keeps its initial value and the message shows
            // no version number.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // No version to show.
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage("Version " + version + "\n\nTamil recipes, saivam and asaivam, to cook at home.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
