/*
 * Static wrappers over one private preferences file named app_prefs, reached through
 * GlobalApp.appContext, which must be set before any call. Writes use apply(), so a read in this
 * process sees the new value at once while the disk write happens later.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvodor.samayal.GlobalApp;

/**
 * The app's settings, kept in its SharedPreferences so that they survive a restart.
 */
public class AppPrefs {

    public static SharedPreferences getPrefs() {
        // Looked up on every call rather than cached in a field.
        return GlobalApp.appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }
}
