/*
 * LinearLayoutManager whose smooth scrolls use a SnapSmoothScroller set up with this manager's
 * speed value and snap preference instead of the default scroller.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.popup.SnapSmoothScroller;

// 调整Scroll动画速度
public class AdjustLinearLayoutManager extends LinearLayoutManager {

    /**
     * Copied into the scroller's speed factor on each smooth scroll, with 30 as the default.
     */
    public float millisecondsPerInch = 30;

    // snapPreference:滑动到开头、中间或结尾
    public int snapPreference;

    public AdjustLinearLayoutManager(Context context) {
        super(context);
    }

    public AdjustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // speedFactor is static and shared by every SnapSmoothScroller, so it is set again right
        // before each scroll; otherwise another manager's last value would apply.
        SnapSmoothScroller.speedFactor = millisecondsPerInch;
        SnapSmoothScroller smoothScroller = new SnapSmoothScroller(recyclerView.getContext(), snapPreference);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
