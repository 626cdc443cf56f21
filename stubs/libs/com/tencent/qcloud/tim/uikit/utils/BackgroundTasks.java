/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): BackgroundTasks, runs work on the main thread. */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTasks {
    private static final BackgroundTasks INSTANCE = new BackgroundTasks();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    /** Runs at once on the main thread, else posts it there. */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
