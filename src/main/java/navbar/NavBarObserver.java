/*
 * Singleton ContentObserver that reads vendor settings for a hidden navigation bar on each change
 * and tells every listener whether the bar is visible. Callers set context and listeners through
 * public fields.
 */
package navbar;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import app.common.util.CommonUtils;

import java.util.ArrayList;

public final class NavBarObserver extends ContentObserver {
    public ArrayList<NavBarListener> listeners;
    public Context context;

    private NavBarObserver() {
        // The main-looper Handler makes onChange run on the UI thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public static NavBarObserver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Boolean registered = false;

    public void removeListener(NavBarListener listener) {
        // Unregistering and dropping the context happen on every removal, even when other
        // listeners remain, so later changes reach nobody until it is set up again.
        if (registered) {
            context.getContentResolver().unregisterContentObserver(this);
            registered = false;
        }
        context = null;
        if (listener != null && this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (context == null || context.getContentResolver() == null) return;
        if (listeners == null || listeners.isEmpty()) return;
        // 1 means the navigation bar is hidden (MIUI full-screen gestures / EMUI minimized bar)
        int hide = 0;
        // Branch order matters: a non-empty ro.miui.ui.version.name wins, then the EMUI checks;
        // any other device keeps hide at 0 and so reports the bar as visible.
        if (!TextUtils.isEmpty(CommonUtils.getSystemProperty("ro.miui.ui.version.name", ""))) {
            hide = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0);
        } else if (CommonUtils.isEmuiDevice()) {
            if (!CommonUtils.isEmui3Device()) {
                hide = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            } else {
                hide = Settings.System.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            }
        }
        for (NavBarListener listener : listeners) {
            // Only exactly 1 counts as hidden; e.g. a missing setting reads as the default 0, so
            // listeners get true.
            listener.onVisibilityChanged(hide != 1);
        }
    }

    public static class InstanceHolder {
        public static final NavBarObserver INSTANCE = new NavBarObserver();
    }
}
