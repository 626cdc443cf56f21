/*
 * Binds the notice list fragment's five views from the inflated layout into its fields, and clears
 * them again on unbind. The constructor throws if any id is missing or the view has the wrong
 * type. unbind nulls the fragment reference first, so calling it a second time throws.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageDynamicFragment_ViewBinding implements Unbinder {
    public MessageDynamicFragment fragment;

    public MessageDynamicFragment_ViewBinding(MessageDynamicFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRlvFans = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvFans'", RecyclerView.class);
        fragment.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        fragment.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image_message, "field 'mIvEmptyImage'", ImageView.class);
        fragment.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text_message, "field 'mTvEmptyText'", TextView.class);
        // Looked up as a plain View, with no type check, because the fragment field is declared as
        // View.
        fragment.mLlEmptyContent = Utils.findRequiredView(source, R.id.ll_empty_content, "field 'mLlEmptyContent'");
    }

    @Override
    public void unbind() {
        MessageDynamicFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mRlvFans = null;
        fragment.mSmartRefresh = null;
        fragment.mIvEmptyImage = null;
        fragment.mTvEmptyText = null;
        fragment.mLlEmptyContent = null;
    }
}
