/*
 * Drops clicks that arrive within 600 ms of the last accepted click. lastClickTime moves only on
 * accepted clicks, so after one at 1000 ms, clicks at 1500 and 1600 are ignored and 1601 passes.
 */
package com.sdk.work.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 不能重复点击
 *
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 600;
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);

}
