/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ConversationCommonHolder, one conversation row: avatar, title,
 * last message or draft, time and unread count. The kit's own rows are built by ConversationListAdapter. */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.util.Date;

public class ConversationCommonHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public ConversationListAdapter mAdapter;

    public ConversationCommonHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    public void layoutViews(ConversationInfo conversation, int position) {
        // This stub finds its five views by tag and, if any one is missing, returns without
        // binding the row. The kit's own holder binds these views by resource id from its layout.
        ConversationIconView icon = (ConversationIconView) rootView.findViewWithTag("conversation_icon");
        TextView title = (TextView) rootView.findViewWithTag("conversation_title");
        TextView lastMsg = (TextView) rootView.findViewWithTag("conversation_last_msg");
        TextView time = (TextView) rootView.findViewWithTag("conversation_time");
        TextView unread = (TextView) rootView.findViewWithTag("conversation_unread");
        if (icon == null || title == null || lastMsg == null || time == null || unread == null) {
            return;
        }
        rootView.setBackgroundColor(conversation.isTop() ? Color.parseColor("#FFF2F2F2") : Color.WHITE);
        icon.setRadius(mAdapter == null ? 0 : mAdapter.getItemAvatarRadius());
        icon.setConversation(conversation);
        title.setText(conversation.getTitle());
        DraftInfo draft = conversation.getDraft();
        MessageInfo last = conversation.getLastMessage();
        if (draft != null && !TextUtils.isEmpty(draft.getDraftText())) {
            lastMsg.setText("[草稿] " + draft.getDraftText());
            time.setText(DateTimeUtil.getTimeFormatText(new Date(draft.getDraftTime() * 1000)));
        } else if (last != null) {
            lastMsg.setText(summary(last));
            time.setText(DateTimeUtil.getTimeFormatText(new Date(last.getMsgTime() * 1000)));
        } else {
            lastMsg.setText("");
            time.setText("");
        }
        boolean showCount = conversation.getUnRead() > 0 && !conversation.isShowDisturbIcon()
                && (mAdapter == null || mAdapter.hasItemUnreadDot());
        unread.setVisibility(showCount ? View.VISIBLE : View.GONE);
        unread.setText(conversation.getUnRead() > 99 ? "99+" : String.valueOf(conversation.getUnRead()));
        layoutVariableViews(conversation, position);
    }

    public void layoutVariableViews(ConversationInfo conversation, int position) {
    }

    /** Revoked: who revoked it; a custom type above 275: the conversation listeners' text; else the message's summary. */
    private static CharSequence summary(MessageInfo last) {
        if (last.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            if (last.isSelf()) {
                return "你撤回了一条消息";
            }
            if (last.isGroup()) {
                String who = TextUtils.isEmpty(last.getGroupNameCard()) ? last.getFromUser() : last.getGroupNameCard();
                return Html.fromHtml(TUIKitConstants.covert2HTMLString(who) + "撤回了一条消息");
            }
            return "对方撤回了一条消息";
        }
        if (last.getMsgType() > 275) {
            for (TUIConversationControllerListener l : TUIKitListenerManager.getInstance().getTUIConversationListeners()) {
                CharSequence text = l.getConversationDisplayString(last);
                if (text != null) {
                    return text;
                }
            }
            return "";
        }
        return last.getExtra() == null ? "" : last.getExtra().toString();
    }
}
