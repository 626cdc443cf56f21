/*
 * Holds an address line and a change-location control, inflated into itself after XML inflation
 * and exposed through fields and two getters.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;

/**
 * 地址编辑框的显示
 */
public class LocationEditInfoView extends LinearLayout {
    public TextView addrView;
    public TextView changeLocationView;

    public LocationEditInfoView(Context context) {
        this(context, null);
    }

    public LocationEditInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationEditInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up here rather than in the constructor, so both getters return null
        // until inflation finishes.
        inflate(getContext(), R.layout.layout_location_edit_info, this);

        addrView = findViewById(R.id.tv_addr);
        changeLocationView = findViewById(R.id.tv_change_location);
    }

    public TextView getTvAddr() {
        return addrView;
    }

    public TextView getTvChangeLocation() {
        return changeLocationView;
    }
}
