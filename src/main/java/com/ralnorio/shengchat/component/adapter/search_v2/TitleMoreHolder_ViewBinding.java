/*
 * Looks up the title and more TextViews of a TitleMoreHolder in its row view and clears both on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class TitleMoreHolder_ViewBinding implements Unbinder {
    public TitleMoreHolder target;

    public TitleMoreHolder_ViewBinding(TitleMoreHolder baseViewHolder, View view) {
        this.target = baseViewHolder;
        // Each lookup fails with an exception naming its field if the row lacks the id or that
        // view is not a TextView.
        baseViewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        baseViewHolder.mTvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        TitleMoreHolder baseViewHolder = this.target;
        if (baseViewHolder != null) {
            this.target = null;
            baseViewHolder.mTvTitle = null;
            baseViewHolder.mTvMore = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
