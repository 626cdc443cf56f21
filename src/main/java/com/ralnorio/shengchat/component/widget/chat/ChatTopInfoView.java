/*
 * Wraps the chat screen's header row: after XML inflation it inflates its own layout into itself
 * and exposes the user-name, sex/age, report and distance views as public fields for callers to
 * fill.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;

/**
 * chat界面用户信息的显示
 */
public class ChatTopInfoView extends LinearLayout {

    public TextView userNameView;
    public TextView reportView;
    public TextView distanceView;
    public ChatSexAgeInfoView sexAgeView;

    public ChatTopInfoView(Context context) {
        this(context, null);
    }

    public ChatTopInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatTopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This runs here rather than in the constructor, so all four fields stay null until
        // inflation finishes.
        inflate(getContext(), R.layout.layout_chat_top_view, this);

        userNameView = findViewById(R.id.tv_user_name);
        sexAgeView = findViewById(R.id.view_age_sex_info);
        reportView = findViewById(R.id.tv_report);
        distanceView = findViewById(R.id.tv_distance);
    }
}
