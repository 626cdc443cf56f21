/*
 * Keeps one shared instance that holds an activity through a weak reference, so other code can
 * reach the current screen without keeping it alive; the click handler opens the login screen from
 * that activity.
 */
package app.share;

import android.app.Activity;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;

import app.callbacks.UserSessionManager;

import java.lang.ref.WeakReference;

public class CurrentActivity {

    public WeakReference<Activity> activityRef;

    /**
     * Returns null both when no reference was ever set and when the activity has already been
     * garbage collected.
     */
    public Activity getActivity() {
        Activity activity;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null) {
            activity = null;
        } else {
            activity = weakReference.get();
        }
        return activity;
    }

    public void onLoginClick(View view) {
        LoginActivityV3.start(getActivity());
    }

    public static CurrentActivity instance;

    public static CurrentActivity getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new CurrentActivity();
                }
            }
        }
        return instance;
    }
}
