package com.sdk.work.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.sdk.work.AppUtils;
import com.sdk.work.utils.toast.ToastUtils;

public class UtilsToast {
    public static void toast(String text) {
        ToastUtils.show(text);
    }

    /**
     * Shows the given view as a short toast in the middle of the screen.
     */
    public static void toastCustomViewInCenter(View view) {
        Toast toast = new Toast(AppUtils.getContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
