/*
 * Connects SearchGroupChatV3Fragment's public view fields to the inflated layout and releases them
 * again. The constructor looks up each view by id and stores it on the fragment, and unbind sets
 * those fields back to null. Each lookup is required, so a layout that lacks one of the ids, or
 * holds a view of another type there, fails when binding rather than later.
 */
package com.ralnorio.shengchat.component.fragment.searchv3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGroupChatV3Fragment_ViewBinding
        implements Unbinder
{
    /**
     * The fragment being bound; unbind sets this to null, which also marks the bindings as
     * cleared.
     */
    public SearchGroupChatV3Fragment target;

    public SearchGroupChatV3Fragment_ViewBinding(SearchGroupChatV3Fragment target, View source) {
        this.target = target;

        target.rlv_content = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlv_content'", RecyclerView.class);
        target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
        target.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
        target.nomore_tv = Utils.findRequiredViewAsType(source, R.id.nomore_tv, "field 'nomore_tv'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchGroupChatV3Fragment target = this.target;
        // A second call to unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the fragment's references to the old view tree.
        target.rlv_content = null;
        target.ll_search_empty = null;
        target.rl_search_result = null;
        target.nomore_tv = null;
        target.smartRefreshLayout = null;
    }
}
