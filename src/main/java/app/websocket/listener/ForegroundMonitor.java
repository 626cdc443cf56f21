/*
 * Tells its listener when the app moves between foreground and background by counting started
 * activities. The count rises on each start and falls on each stop, and only the moves away from
 * zero and back to zero call the listener. The other lifecycle callbacks do nothing.
 */
package app.websocket.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its listener when the app comes to the foreground (its first started activity) and when it
 * goes to the background (its last one stopped).
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    public final ForegroundListener listener;
    public int startedCount;

    public ForegroundMonitor(ForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count from before this start, so only a start from zero
        // calls onForeground (0 becomes 1).
        if (startedCount++ == 0) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the count after this stop, so only the stop that brings it to
        // zero calls onBackground (1 becomes 0).
        if (--startedCount == 0) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }
}
