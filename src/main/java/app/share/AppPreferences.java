/*
 * Reads, writes and clears app-wide settings kept by PrefsHelper, always through the application
 * context.
 */
package app.share;

import android.content.Context;

import com.ralnorio.shengchat.common.App;

import app.util.PrefsHelper;

public class AppPreferences {

    public static void clearPreferences() {
        Context context = App.getContext();
        // PrefsHelper.prefs may not be set yet, so it is opened here on the config file before
        // clearing; apply() then writes the emptied file in the background.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }

        PrefsHelper.prefs.edit().clear().apply();
    }

    public static String getLastSelectName() {
        return PrefsHelper.getString(App.getContext(), "last_select_address_name", "");
    }

    public static String getLastSelectLatitude() {
        return PrefsHelper.getString(App.getContext(), "last_select_address_latitude", "");
    }

    public static void saveWechatLoginCode(String code) {
        PrefsHelper.putString(App.getContext(), "wechat_login_code_v2", code);
    }
}
