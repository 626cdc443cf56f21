/*
 * Builds a home-screen recommendation row for a community group, holding address, count, notice
 * and go-to text plus a root view. Every constructor calls init, which inflates the layout and
 * binds the five annotated fields through ButterKnife. Callers fill the exposed fields themselves,
 * since this class sets no content.
 */
package com.ralnorio.shengchat.component.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;

public class HomeRecommendCommunityGroupView extends LinearLayout {

    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_go_community)
    public TextView tvGoCommunity;
    @BindView(R.id.item_root)
    public View itemRoot;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;

    public HomeRecommendCommunityGroupView(Context context) {
        super(context);
        init();
    }

    public HomeRecommendCommunityGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeRecommendCommunityGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeRecommendCommunityGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Final so that constructor-time initialization cannot be overridden. The layout must be
     * inflated before ButterKnife.bind, because binding searches this view's children by id.
     */
    public final void init() {
        inflate(getContext(), R.layout.layout_home_recommend_community_group, this);
        ButterKnife.bind(this, this);
    }



}
