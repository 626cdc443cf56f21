/*
 * Builds a home-screen recommendation row for a user group, holding an avatar, a name-and-count
 * line, a tag, an intro and a root view. Every constructor calls init, which inflates the layout
 * and binds the annotated fields via ButterKnife. Content is set by callers through the public
 * fields.
 */
package com.ralnorio.shengchat.component.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;

public class HomeRecommendUserGroupView extends LinearLayout {

    @BindView(R.id.item_root)
    public View rootView;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name_and_num)
    public TextView tvNameAndNum;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;

    public HomeRecommendUserGroupView(Context context) {
        super(context);
        init();
    }

    public HomeRecommendUserGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeRecommendUserGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeRecommendUserGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Final so that the constructors' call cannot dispatch to a subclass override. Binding depends
     * on the layout already being inflated into this view.
     */
    public final void init() {
        inflate(getContext(), R.layout.layout_home_recommend_user_group, this);
        ButterKnife.bind(this, this);
    }

}
