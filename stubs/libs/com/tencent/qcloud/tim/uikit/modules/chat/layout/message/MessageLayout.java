/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageLayout, the message list with its row clicks and the long-press menu (copy, delete, revoke, resend). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends MessageLayoutUI {
    /** Revoking is allowed for two minutes after sending. */
    private static final long REVOKE_SECONDS = 120;

    protected OnItemLongClickListener mOnItemClickListener;
    protected OnPopActionClickListener mOnPopActionClickListener;

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnPopActionClickListener {
        void onCopyClick(int position, MessageInfo msg);

        void onSendMessageClick(MessageInfo msg, boolean retry);

        void onDeleteMessageClick(int position, MessageInfo msg);

        void onRevokeMessageClick(int position, MessageInfo msg);
    }

    public MessageLayout(Context context) {
        super(context);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        mOnItemClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public OnItemLongClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        mOnPopActionClickListener = listener;
    }

    @Override
    protected void postSetAdapter(MessageListAdapter adapter) {
        if (adapter != null) {
            adapter.setOnItemClickListener(mOnItemClickListener);
        }
    }

    /** A menu at the view with what the message allows; each entry goes to the pop action listener. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null || mOnPopActionClickListener == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        List<PopActionClickListener> actions = new ArrayList<>();
        boolean revoked = messageInfo.getStatus() == MessageInfo.MSG_STATUS_REVOKE;
        if (!revoked && messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            titles.add("复制");
            actions.add((position, data) -> mOnPopActionClickListener.onCopyClick(position, (MessageInfo) data));
        }
        titles.add("删除");
        actions.add((position, data) -> mOnPopActionClickListener.onDeleteMessageClick(position, (MessageInfo) data));
        if (messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS
                && System.currentTimeMillis() / 1000 - messageInfo.getMsgTime() <= REVOKE_SECONDS) {
            titles.add("撤回");
            actions.add((position, data) -> mOnPopActionClickListener.onRevokeMessageClick(position, (MessageInfo) data));
        }
        if (messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
            titles.add("重发");
            actions.add((position, data) -> mOnPopActionClickListener.onSendMessageClick((MessageInfo) data, true));
        }
        // A platform PopupMenu anchored at the view is used here, where the kit shows its own
        // popup list of menu actions.
        PopupMenu menu = new PopupMenu(getContext(), view);
        for (int i = 0; i < titles.size(); i++) {
            menu.getMenu().add(0, i, i, titles.get(i));
        }
        menu.setOnMenuItemClickListener(item -> {
            actions.get(item.getItemId()).onActionClick(index, messageInfo);
            return true;
        });
        menu.show();
    }

    public void scrollToEnd() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }
}
