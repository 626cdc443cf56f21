/*
 * Each call opens the same private preferences file through AppUtils' context, so AppUtils.init
 * must run first. Writes use apply, which updates the values in memory at once and saves them to
 * disk in the background.
 */
package com.sdk.work.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.work.AppUtils;

/**
 * Key-value settings of the app, kept in one preferences file.
 */
public class PrefHelper {
    private static SharedPreferences prefs() {
        return AppUtils.getContext().getSharedPreferences("pref_helper", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, not null.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        // Reading a key that was stored as another type throws ClassCastException.
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Removing a key that is not in the file does nothing.
     */
    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
