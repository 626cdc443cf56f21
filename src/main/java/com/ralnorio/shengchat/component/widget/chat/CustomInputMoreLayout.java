/*
 * Replaces the base input-more panel's layout with a paged one: every constructor inflates
 * chat_inputmore_layout, and the overridden init(List) fills its ViewPager with a
 * MoreActionPagerAdapter built from the actions.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;

import app.chat.ui.MoreActionPagerAdapter;

import java.util.List;

/**
 * 更多操作的界面
 */
public class CustomInputMoreLayout extends InputMoreLayout {
    public CustomInputMoreLayout(Context context) {
        super(context);
        init();
    }

    public CustomInputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomInputMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.chat_inputmore_layout, this);
    }

    /**
     * 这里用pageradapter
     */
    @Override
    public void init(List<InputMoreActionUnit> actionList) {
        // Relies on the constructor's inflation having run, because the pager is looked up in that
        // layout; the adapter also receives the pager itself.
        ViewPager viewPager = findViewById(R.id.viewPager);

        MoreActionPagerAdapter pagerAdapter = new MoreActionPagerAdapter(viewPager, actionList);
        viewPager.setAdapter(pagerAdapter);
    }
}
