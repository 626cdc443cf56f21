/* Stand-in for ZXingLite's LogUtils (not served): debug, warning and error lines in the Android log. */
package com.king.zxing.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "ZXingLite";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
