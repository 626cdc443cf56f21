/*
 * Binds MessageGroupFragment's nine views into its fields by id: the search box, the three tab
 * labels, the list, the refresh layout and the parts of the empty panel. unbind clears them again.
 * A missing id or a view of another class makes the constructor throw with the quoted field name,
 * so layout edits must keep these types. unbind nulls this.fragment before the fields, so a second
 * call throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageGroupFragment_ViewBinding implements Unbinder {
    public MessageGroupFragment fragment;

    /**
     * Views are searched only under source, so source must be the root inflated for this fragment.
     */
    public MessageGroupFragment_ViewBinding(MessageGroupFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        fragment.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
        fragment.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
        fragment.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
        fragment.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        fragment.mSmartLayoutContent = Utils.findRequiredViewAsType(source, R.id.smartLayout_content, "field 'mSmartLayoutContent'", SmartRefreshLayout.class);
        fragment.mIvEmptyImageMessage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image_message, "field 'mIvEmptyImageMessage'", ImageView.class);
        fragment.mTvEmptyTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_text_message, "field 'mTvEmptyTextMessage'", TextView.class);
        fragment.mLlEmptyContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'mLlEmptyContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy is needed because this.fragment is nulled before the view fields are
        // cleared through it.
        MessageGroupFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mEtSearch = null;
        fragment.mTvAll = null;
        fragment.mTvCreate = null;
        fragment.mTvJoin = null;
        fragment.mRlvContent = null;
        fragment.mSmartLayoutContent = null;
        fragment.mIvEmptyImageMessage = null;
        fragment.mTvEmptyTextMessage = null;
        fragment.mLlEmptyContent = null;
    }
}
