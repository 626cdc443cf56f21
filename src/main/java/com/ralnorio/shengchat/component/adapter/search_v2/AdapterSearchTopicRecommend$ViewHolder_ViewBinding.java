/*
 * Looks up the topic-title TextView in an inflated recommended-topic row and stores it in the
 * matching AdapterSearchTopicRecommend.ViewHolder, then clears that field again on unbind.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchTopicRecommend$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchTopicRecommend.ViewHolder target;

    public AdapterSearchTopicRecommend$ViewHolder_ViewBinding(AdapterSearchTopicRecommend.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType fails with an exception naming mTvTopicTitle if the row lacks
        // tv_topic_title or that view is not a TextView.
        viewHolder.mTvTopicTitle = Utils.findRequiredViewAsType(view, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterSearchTopicRecommend.ViewHolder viewHolder = this.target;
        // A non-null target means the bindings are live; nulling it makes any later unbind call
        // reach the throw below.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mTvTopicTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
