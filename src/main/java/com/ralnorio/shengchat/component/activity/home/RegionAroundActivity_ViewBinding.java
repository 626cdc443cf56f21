/*
 * Binds RegionAroundActivity's view fields to the views in its layout, and clears them again. The
 * constructor looks up each id in the given root view and assigns the result to the matching field
 * on the target. unbind nulls those fields and the target reference, and it may run only once.
 */
package com.ralnorio.shengchat.component.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Holds the activity until unbind. The null target also marks that unbind has already run.
 */
public class RegionAroundActivity_ViewBinding implements Unbinder {
    public RegionAroundActivity target;

    /**
     * Each required lookup fails with an exception naming the field if the id is missing from
     * source or has the wrong view type, so the layout must contain every id listed.
     */
    public RegionAroundActivity_ViewBinding(RegionAroundActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mLlRegionalLevel = Utils.findRequiredViewAsType(source, R.id.ll_regional_level, "field 'mLlRegionalLevel'", LinearLayout.class);
        target.mTvRegionalLevel = Utils.findRequiredViewAsType(source, R.id.tv_regional_level, "field 'mTvRegionalLevel'", TextView.class);
        target.mIvOrientation = Utils.findRequiredViewAsType(source, R.id.iv_orientation, "field 'mIvOrientation'", ImageView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mIvClearSearchKey = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_key, "field 'mIvClearSearchKey'", ImageView.class);
        target.mLlEt = Utils.findRequiredViewAsType(source, R.id.ll_et, "field 'mLlEt'", LinearLayout.class);
        // This field is a plain View, so it is looked up without a type cast.
        target.mViewEt = Utils.findRequiredView(source, R.id.view_et, "field 'mViewEt'");
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mIvOrientationType = Utils.findRequiredViewAsType(source, R.id.iv_orientation_type, "field 'mIvOrientationType'", ImageView.class);
        target.mIvMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mIvMap'", ImageView.class);
    }

    /**
     * Clearing the fields drops the activity's references to the views.
     */
    @Override
    public void unbind() {
        RegionAroundActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields are, so any later call sees the bindings as already
        // released.
        this.target = null;

        target.mIvBack = null;
        target.mRlvContent = null;
        target.mSmartRefresh = null;
        target.mLlRegionalLevel = null;
        target.mTvRegionalLevel = null;
        target.mIvOrientation = null;
        target.mEtTitle = null;
        target.mIvClearSearchKey = null;
        target.mLlEt = null;
        target.mViewEt = null;
        target.mTvType = null;
        target.mIvOrientationType = null;
        target.mIvMap = null;
    }
}
