package com.sdk.work.utils;

import android.os.Build;

public class SystemUtil {
    /**
     * True on an emulator or a generic build, judged from the build's fingerprint and names.
     */
    public static boolean checkEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk") || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
