/*
 * Connects the dynamic page's RecyclerView and refresh layout fields to views in a given layout,
 * and clears them on unbind. A second unbind throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.fragment.search_v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * 动态
 */
public class SearchResultDynamicFrgment_ViewBinding implements Unbinder {
    public SearchResultDynamicFrgment target;

    public SearchResultDynamicFrgment_ViewBinding(SearchResultDynamicFrgment target, View source) {
        this.target = target;

        // The lookup by rlv_content fails if the view is missing or is not a RecyclerView, and the
        // quoted field name appears in its message.
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultDynamicFrgment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding forgets the fragment before clearing its fields, which makes any repeated
        // unbind hit the null check.
        this.target = null;

        target.mRlvContent = null;
        target.mSmartRefresh = null;
    }
}
