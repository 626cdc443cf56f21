/*
 * Connects the combined page's four RecyclerView fields to views in a given layout and later
 * releases them. The constructor looks each view up by id and writes it into the fragment. unbind
 * nulls those fields and can succeed only once per binding.
 */
package com.ralnorio.shengchat.component.fragment.search_v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

/**
 * 全部
 */
public class SearchResultAllFrgment_ViewBinding implements Unbinder {
    public SearchResultAllFrgment target;

    public SearchResultAllFrgment_ViewBinding(SearchResultAllFrgment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails when the id is missing or the view has
        // another type. The quoted field name goes into its error message.
        target.mRlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvTopic'", RecyclerView.class);
        target.mRlvChatRoom = Utils.findRequiredViewAsType(source, R.id.rlv_chat_room, "field 'mRlvChatRoom'", RecyclerView.class);
        target.mRlvDynamic = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic, "field 'mRlvDynamic'", RecyclerView.class);
        target.mRlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'mRlvUser'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for clearing its fields once the binding has
        // dropped its own reference.
        SearchResultAllFrgment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRlvTopic = null;
        target.mRlvChatRoom = null;
        target.mRlvDynamic = null;
        target.mRlvUser = null;
    }
}
