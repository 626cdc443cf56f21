/*
 * Binds the ten views of the address search layout onto the activity's fields by id, and clears
 * them again on unbind. The constructor looks up each id under the given root view and requires it
 * to exist with the stated type. unbind nulls its own target first, so a second call throws, and
 * then nulls every view field so the activity stops holding the views.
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
 * 搜索地址
 */
public class HomeSearchAddrActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public HomeSearchAddrActivity target;

    public HomeSearchAddrActivity_ViewBinding(HomeSearchAddrActivity target, View source) {
        this.target = target;
        // The quoted field name appears only in the failure message raised when the view is
        // missing or has another type.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
        target.mRlvFirst = Utils.findRequiredViewAsType(source, R.id.rlv_first, "field 'mRlvFirst'", RecyclerView.class);
        target.mRlvSecond = Utils.findRequiredViewAsType(source, R.id.rlv_second, "field 'mRlvSecond'", RecyclerView.class);
        target.mLlRegionalLevel = Utils.findRequiredViewAsType(source, R.id.ll_regional_level, "field 'mLlRegionalLevel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeSearchAddrActivity target = this.target;
        // Guards against a second unbind, which would otherwise silently run on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtSearch = null;
        target.mIvClearSearchResult = null;
        target.mRlvContent = null;
        target.mLlEditHeader = null;
        target.mSmartRefresh = null;
        target.mTvCancel = null;
        target.mTvAddr = null;
        target.mRlvFirst = null;
        target.mRlvSecond = null;
        target.mLlRegionalLevel = null;
    }
}
