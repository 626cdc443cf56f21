/*
 * Attaches the draft dynamic fragment's view fields to the views of its inflated layout and
 * detaches them again. The constructor looks up each id in source and stores the typed view on the
 * fragment. unbind clears those fields and may run only once per binding.
 */
package com.ralnorio.shengchat.component.fragment.draftlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class DraftDynamicListFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    public DraftDynamicListFragment fragment;

    public DraftDynamicListFragment_ViewBinding(DraftDynamicListFragment fragment, View source) {
        // Each lookup below throws if the id is missing from source or if the view has another
        // type; the quoted field name appears in that error.
        this.fragment = fragment;
        // View binding.
        fragment.rlv_content = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlv_content'", RecyclerView.class);
        fragment.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
        fragment.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
        fragment.nomore_tv = Utils.findRequiredViewAsType(source, R.id.nomore_tv, "field 'nomore_tv'", TextView.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DraftDynamicListFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the view fields, so a repeated call fails at the check above.
        fragment = null;
        // View binding.
        target.rlv_content = null;
        target.ll_search_empty = null;
        target.rl_search_result = null;
        target.nomore_tv = null;
        target.smartRefreshLayout = null;
    }
}
