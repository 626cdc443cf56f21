package com.ralnorio.shengchat.component.fragment.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the four views of this fragment's layout. A missing id or wrong type throws during
 * construction.
 */
public class GroupChildFragment_ViewBinding
        implements Unbinder
{
    public GroupChildFragment target;

    public GroupChildFragment_ViewBinding(GroupChildFragment target, View source) {
        this.target = target;

        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mRlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.rl_empty_container, "field 'mRlEmptyContainer'", RelativeLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupChildFragment target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding stops holding the fragment.
        this.target = null;

        target.mRlvContent = null;
        target.mRlEmptyContainer = null;
        target.mSmartRefresh = null;
        target.mTvEmpty = null;
    }
}
