/*
 * Keeps one application context in a static field for the sdk's helpers, such as preferences,
 * toasts and colours. It also stores the login token under a fixed preference key and builds the
 * view for centred toasts. init must run before any helper reads getContext, or those helpers see
 * null.
 */
package com.sdk.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sdk.work.utils.cache.PrefHelper;

/**
 * The application context for the sdk's helpers, and the login token they share with the app.
 */
public class AppUtils {
    public static final String PREF_LOGIN_TOKEN = "pref_login_token";

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context appContext) {
        // Keeps the application context rather than the one passed in, so holding it statically
        // does not pin an Activity.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Writes through PrefHelper, so init must have run. Readers fetch the token with
     * PrefHelper.getString and PREF_LOGIN_TOKEN.
     */
    public static void buildToken(String token) {
        PrefHelper.putString(PREF_LOGIN_TOKEN, token);
    }

    /**
     * The dark rounded label used for the app's centred toasts.
     */
    public static View getNormalToastView(String text) {
        TextView view = new TextView(context);
        // 12dp in pixels. At density 2.0 this is 24, giving 48px side padding, 24px top and bottom
        // padding and a 24px corner radius.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding);
        view.setBackground(background);
        return view;
    }
}
