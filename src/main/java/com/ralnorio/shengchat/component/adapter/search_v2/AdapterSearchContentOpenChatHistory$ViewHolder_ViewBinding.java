/*
 * Fills the chat-history row holder's avatar, content and date fields from an inflated item view,
 * and later releases that holder. Each required lookup throws if its id is missing or the view has
 * another type. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchContentOpenChatHistory$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchContentOpenChatHistory.ViewHolder target;

    public AdapterSearchContentOpenChatHistory$ViewHolder_ViewBinding(AdapterSearchContentOpenChatHistory.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mIvConversationHeadPhoto = Utils.findRequiredViewAsType(view, R.id.iv_conversation_head_photo, "field 'mIvConversationHeadPhoto'", ImageView.class);
        viewHolder.mTvChatContent = Utils.findRequiredViewAsType(view, R.id.tv_chat_content, "field 'mTvChatContent'", TextView.class);
        viewHolder.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdapterSearchContentOpenChatHistory.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
