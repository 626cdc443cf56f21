/*
 * Connects DynamicChildFragment's list, refresh layout and empty text to the inflated layout, and
 * releases them again. The constructor looks up each view by id and type, failing at once if one
 * is missing. unbind sets the fields back to null.
 */
package com.ralnorio.shengchat.component.fragment.topic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicChildFragment_ViewBinding
        implements Unbinder
{
    /**
     * Cleared by unbind, which marks the bindings as released.
     */
    public DynamicChildFragment target;

    public DynamicChildFragment_ViewBinding(DynamicChildFragment target, View source) {
        this.target = target;

        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        DynamicChildFragment target = this.target;
        // A second call to unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlvContent = null;
        target.mSmartRefresh = null;
        target.mTvEmpty = null;
    }
}
