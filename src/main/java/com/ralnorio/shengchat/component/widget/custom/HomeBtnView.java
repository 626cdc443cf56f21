/*
 * Builds a home-screen button made of an icon and a label. Every constructor routes to init, which
 * inflates the layout into this view and then lets ButterKnife fill the annotated fields through
 * the generated binding class.
 */
package com.ralnorio.shengchat.component.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;

public class HomeBtnView extends LinearLayout {

    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;

    public HomeBtnView(Context context) {
        super(context);
        init();
    }

    public HomeBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeBtnView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Declared final because constructors call it, so a subclass cannot override it and run before
     * its own fields are set. Inflation must come before binding, since the binding looks the
     * children up by id.
     */
    public final void init() {
        inflate(getContext(), R.layout.layout_home_btn, this);
        ButterKnife.bind(this, this);
    }

}
