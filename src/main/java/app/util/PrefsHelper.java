/*
 * Reads and writes strings in one private preferences file, opening it on first use and reusing
 * that handle afterwards.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the "config" preferences file, which logging out clears.
 */
public class PrefsHelper {
    public static SharedPreferences prefs;

    /**
     * The context only matters on the first call; later calls reuse the cached handle whatever
     * context they pass.
     */
    private static SharedPreferences prefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
