package com.sdk.work.utils.toast;

import android.text.TextUtils;
import android.widget.Toast;

import com.sdk.work.AppUtils;

public class ToastUtils {
    /**
     * Shows a short toast; empty text shows nothing.
     */
    public static void show(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
