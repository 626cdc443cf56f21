package com.ralnorio.shengchat.component.widget.sidebar.listener;

/**
 * Touches on QuickSideBarView: the letter under the finger (its index and the touch y), and
 * whether the bar is being touched.
 */
public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
