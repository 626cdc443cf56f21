/*
 * Binds LikeListActivity's back button, title, list and refresh layout to its fields by id, adding
 * no click handlers. unbind clears those fields and may run only once.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeListActivity_ViewBinding implements Unbinder {
    public LikeListActivity target;

    public LikeListActivity_ViewBinding(LikeListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, so the
        // layout must contain all four views.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlvFans = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvFans'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LikeListActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mRlvFans = null;
        target.mSmartRefresh = null;
    }
}
