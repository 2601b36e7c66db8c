/*
 * Static helpers that build implicit intents for mail and text sharing, each wrapped in a chooser,
 * plus toast and dialog helpers. Every helper needs a live activity or context from its caller.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.extremeenjoy.samayal.R;

/**
 * Actions that leave the app's own screens: toasts, feedback mail, sharing.
 */
public class AppActions {

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void sendFeedback(Activity activity) {
        // SENDTO with a bare mailto: URI leaves the recipient empty for the user to fill in; only
        // the subject is preset.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(intent, "Send feedback"));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text ends with this package's store details page. MainActivityTest and
        // ReceptionActivityTest check that suffix.
        intent.putExtra(Intent.EXTRA_TEXT, "Tamil recipes: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share this app"));
    }

    public static void dismissProgress(Dialog dialog) {
        // Any exception from dismiss() is swallowed, so calling this with a null, hidden or
        // detached dialog returns quietly.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // The dialog's window is already gone.
        }
    }
}
