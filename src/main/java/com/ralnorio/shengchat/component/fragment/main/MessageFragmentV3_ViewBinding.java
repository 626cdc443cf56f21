/*
 * Binds views from an inflated MessageFragmentV3 layout into that fragment's fields, and releases
 * them again. The constructor finds each view by resource id under the source view and writes it
 * into the matching field on the target. unbind clears the stored target and every one of those
 * fields. The calls must pair up: one construction, then one unbind. A second unbind fails.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import butterknife.internal.Utils;

public class MessageFragmentV3_ViewBinding implements Unbinder {
    public MessageFragmentV3 target;

    /**
     * Each lookup requires the id to exist under source and the view to be of the stated class.
     * The quoted field name is used only in the error raised when a check fails, so a layout
     * missing any of these ids stops construction at that line.
     */
    public MessageFragmentV3_ViewBinding(MessageFragmentV3 target, View source) {
        this.target = target;

        target.mIvMailList = Utils.findRequiredViewAsType(source, R.id.iv_mail_list, "field 'mIvMailList'", ImageView.class);
        target.mTvMoreAction = Utils.findRequiredViewAsType(source, R.id.tv_more_action, "field 'mTvMoreAction'", TextView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
        target.mIvEmptyImageMessage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image_message, "field 'mIvEmptyImageMessage'", ImageView.class);
        target.mTvEmptyTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_text_message, "field 'mTvEmptyTextMessage'", TextView.class);
        target.mLlEmptyContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_content, "field 'mLlEmptyContent'", RelativeLayout.class);
        target.mRlContainerConvert = Utils.findRequiredViewAsType(source, R.id.rl_container_convert, "field 'mRlContainerConvert'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the stored reference first means a second unbind
        // finds null and throws. Unbinding therefore happens at most once for each binding object.
        MessageFragmentV3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment's view fields are null, so fragment code that runs
        // after unbind must not touch them.
        target.mIvMailList = null;
        target.mTvMoreAction = null;
        target.mLlSearch = null;
        target.mConversationLayout = null;
        target.mIvEmptyImageMessage = null;
        target.mTvEmptyTextMessage = null;
        target.mLlEmptyContent = null;
        target.mRlContainerConvert = null;
    }
}
