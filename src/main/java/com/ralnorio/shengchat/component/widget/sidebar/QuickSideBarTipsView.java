/*
 * Hosts a single QuickSideBarTipsItemView that fills the width of this RelativeLayout and wraps
 * its content in height. The same AttributeSet is passed to the child, so styled attributes set on
 * this container in XML also set the bubble's colors and text size. The bubble is exposed as the
 * public tipsItemView field.
 */
package com.ralnorio.shengchat.component.widget.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralnorio.shengchat.component.widget.sidebar.tipsview.QuickSideBarTipsItemView;

public class QuickSideBarTipsView extends RelativeLayout {
    public QuickSideBarTipsItemView tipsItemView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tipsItemView = new QuickSideBarTipsItemView(context, attrs);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(tipsItemView, layoutParams);
    }
}
