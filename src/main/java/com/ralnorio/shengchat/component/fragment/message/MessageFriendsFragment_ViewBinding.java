/*
 * Wires the contacts fragment's six views from the inflated layout into its fields, then clears
 * them on unbind. Each lookup throws with the quoted field name if the id is missing or the view
 * has another class. The layout must therefore keep ll_empty_content a RelativeLayout and
 * fl_content a LinearLayout. unbind nulls the fragment reference before the fields, which makes a
 * second call throw.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

import butterknife.internal.Utils;

public class MessageFriendsFragment_ViewBinding implements Unbinder {
    public MessageFriendsFragment fragment;

    public MessageFriendsFragment_ViewBinding(MessageFriendsFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        fragment.mRlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'mRlvUser'", ContactRecyclerView.class);
        fragment.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", LinearLayout.class);
        fragment.mIvEmptyImageMessage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image_message, "field 'mIvEmptyImageMessage'", ImageView.class);
        fragment.mTvEmptyTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_text_message, "field 'mTvEmptyTextMessage'", TextView.class);
        fragment.mLlEmptyContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'mLlEmptyContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.fragment has been set to null.
        MessageFriendsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mEtSearch = null;
        fragment.mRlvUser = null;
        fragment.mFlContent = null;
        fragment.mIvEmptyImageMessage = null;
        fragment.mTvEmptyTextMessage = null;
        fragment.mLlEmptyContent = null;
    }
}
